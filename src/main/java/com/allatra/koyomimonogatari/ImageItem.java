/*
 * Carries metadata for one item as twenty-two strings and two ints, plus an in-memory Bitmap
 * thumbnail and ImageButton, and implements Parcelable so Android can flatten it into a Parcel for
 * Bundles or Intents. writeToParcel writes the strings and ints in one fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must be edited together. The thumbnail and button are not written by writeToParcel, so
 * an item rebuilt from a Parcel has both null. The remaining methods each get or assign a single
 * field with no validation.
 */
package com.allatra.koyomimonogatari;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageButton;

public class ImageItem implements Parcelable
   {
   private String title;
   private String subtitle;
   private int position;
   /**
    * Kept in memory only; writeToParcel skips it, so it does not survive a trip through a Parcel.
    */
   private Bitmap thumbnail;
   /**
    * A view reference held for getButton; like the thumbnail, it is left out of the Parcel, and
    * the constructor does not set it.
    */
   private ImageButton button;
   private String author;
   private String url;
   private String path;
   private String fileName;
   /**
    * Exposed through getFormatOrDuration, which returns this field and not format.
    */
   private String duration;
   private String uri;
   private String size;
   private String hash;
   private String genre;
   private String date;
   private String format;
   private int count;
   private String description;
   private String category;
   private String note;
   private String extra;
   private String owner;
   private String season;
   private String tag;
   private String checksum;
   private String code;

   /**
    * Reads the values back in exactly the order writeToParcel wrote them. A Parcel carries no
    * field names, so swapping two reads, say author and url, would silently put each value in the
    * other field.
    */
   private ImageItem( Parcel parcel )
      {
      title = parcel.readString();
      subtitle = parcel.readString();
      // An int is read here because writeToParcel used writeInt at this point; reading it with
      // readString instead would throw the rest of the sequence off.
      position = parcel.readInt();
      author = parcel.readString();
      url = parcel.readString();
      path = parcel.readString();
      fileName = parcel.readString();
      duration = parcel.readString();
      uri = parcel.readString();
      size = parcel.readString();
      hash = parcel.readString();
      genre = parcel.readString();
      date = parcel.readString();
      format = parcel.readString();
      // The second and last int, following format in both orders.
      count = parcel.readInt();
      description = parcel.readString();
      category = parcel.readString();
      note = parcel.readString();
      extra = parcel.readString();
      owner = parcel.readString();
      season = parcel.readString();
      tag = parcel.readString();
      checksum = parcel.readString();
      code = parcel.readString();
      
      }

   public ImageButton getButton()
      {
      return button;
      }

   /**
    * Plain assignment. A null note is allowed, and writeString and readString carry it across the
    * Parcel as null.
    */
   public void setNote( String note )
      {
      
      try
         {
         
         this.note = note;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getTag()
      {
      return tag;
      }

   /**
    * Stores the reference itself, not a copy of the bitmap, and the value is lost if the item is
    * parcelled.
    */
   public void setThumbnail( Bitmap thumbnail )
      {
      
      try
         {
         
         this.thumbnail = thumbnail;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getFormat()
      {
      return format;
      }

   /**
    * Sets the value that getFormatOrDuration returns.
    */
   public void setDuration( String duration )
      {
      
      try
         {
         
         this.duration = duration;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getSubtitle()
      {
      return subtitle;
      }

   public void setUri( String uri )
      {
      
      try
         {
         
         this.uri = uri;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Stores the button reference; it is not parcelled, so a rebuilt copy returns null from
    * getButton.
    */
   public void setButton( ImageButton button )
      {
      
      try
         {
         
         this.button = button;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public void setHash( String hash )
      {
      
      try
         {
         
         this.hash = hash;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Returns 0 because the Parcel holds only strings and ints and no file descriptors, the case
    * that would call for CONTENTS_FILE_DESCRIPTOR.
    */
   @Override
   public int describeContents()
      {
      return 0;
      }

   public String getCode()
      {
      return code;
      }

   public void setCategory( String category )
      {
      
      try
         {
         
         this.category = category;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public int getPosition()
      {
      return position;
      }

   public void setAuthor( String author )
      {
      
      try
         {
         
         this.author = author;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getChecksum()
      {
      return checksum;
      }

   public void setDescription( String description )
      {
      
      try
         {
         
         this.description = description;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getUrl()
      {
      return url;
      }

   public void setGenre( String genre )
      {
      
      try
         {
         
         this.genre = genre;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getSize()
      {
      return size;
      }

   public void setUrl( String url )
      {
      
      try
         {
         
         this.url = url;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getCategory()
      {
      return category;
      }

   /**
    * Assigns the first int field with no range check; negative values are written and read back
    * unchanged.
    */
   public void setPosition( int position )
      {
      
      try
         {
         
         this.position = position;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public void setFileName( String fileName )
      {
      
      try
         {
         
         this.fileName = fileName;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getTitle()
      {
      return title;
      }

   public String getDescription()
      {
      return description;
      }

   public void setSubtitle( String subtitle )
      {
      
      try
         {
         
         this.subtitle = subtitle;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getPath()
      {
      return path;
      }

   public String getUri()
      {
      return uri;
      }

   public void setExtra( String extra )
      {
      
      try
         {
         
         this.extra = extra;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getFileName()
      {
      return fileName;
      }

   public void setPath( String path )
      {
      
      try
         {
         
         this.path = path;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public Bitmap getThumbnail()
      {
      return thumbnail;
      }

   public void setFormat( String format )
      {
      
      try
         {
         
         this.format = format;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Assigns the second int field; as with position, any int value, including a negative one, is
    * kept as it is.
    */
   public void setCount( int count )
      {
      
      try
         {
         
         this.count = count;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getHash()
      {
      return hash;
      }

   public void setCode( String code )
      {
      
      try
         {
         
         this.code = code;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getSeason()
      {
      return season;
      }

   public void setOwner( String owner )
      {
      
      try
         {
         
         this.owner = owner;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getAuthor()
      {
      return author;
      }

   public void setDate( String date )
      {
      
      try
         {
         
         this.date = date;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getGenre()
      {
      return genre;
      }

   public int getCount()
      {
      return count;
      }

   public void setSize( String size )
      {
      
      try
         {
         
         this.size = size;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getExtra()
      {
      return extra;
      }

   public String getNote()
      {
      return note;
      }

   public void setTitle( String title )
      {
      
      try
         {
         
         this.title = title;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getDate()
      {
      return date;
      }

   public void setTag( String tag )
      {
      
      try
         {
         
         this.tag = tag;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   public String getOwner()
      {
      return owner;
      }

   public void setSeason( String season )
      {
      
      try
         {
         
         this.season = season;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Returns duration; format is read through getFormat.
    */
   public String getFormatOrDuration()
      {
      return duration;
      }

   public void setChecksum( String checksum )
      {
      
      try
         {
         
         this.checksum = checksum;
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Flattens the item as twenty-four values, with strings and ints interleaved as the constructor
    * expects. flags is not consulted, and thumbnail and button are skipped.
    */
   @Override
   public void writeToParcel( Parcel parcel , int flags )
      {
      
      try
         {
         
         parcel.writeString( title );
         parcel.writeString( subtitle );
         // position goes out as an int between subtitle and author, and the constructor reads it
         // at the same point.
         parcel.writeInt( position );
         parcel.writeString( author );
         parcel.writeString( url );
         parcel.writeString( path );
         parcel.writeString( fileName );
         // duration sits between fileName and uri, both here and in the constructor.
         parcel.writeString( duration );
         parcel.writeString( uri );
         parcel.writeString( size );
         parcel.writeString( hash );
         parcel.writeString( genre );
         parcel.writeString( date );
         parcel.writeString( format );
         // count is written after format, matching the readInt in the constructor.
         parcel.writeInt( count );
         parcel.writeString( description );
         parcel.writeString( category );
         parcel.writeString( note );
         parcel.writeString( extra );
         parcel.writeString( owner );
         parcel.writeString( season );
         parcel.writeString( tag );
         parcel.writeString( checksum );
         parcel.writeString( code );
            
         }
         catch ( ParcelFailure x )
            {
            }
      
      }

   /**
    * Android finds this public static field by name when it rebuilds ImageItem objects from a
    * Parcel; it is set in the static block below.
    */
   public static Parcelable.Creator<ImageItem>
      CREATOR
      ;

   /**
    * Assigns CREATOR once when the class loads, before any Parcel can be read into an ImageItem.
    */
   static
      {

      try
         {

         CREATOR =
            new Parcelable.Creator<ImageItem>()
               {
               // Calls the private Parcel constructor. If that throws ParcelFailure, the caller
               // gets null, so code reading items should expect a null result.
               @Override
               public ImageItem createFromParcel( Parcel in )
                  {
                  
                  try
                     {
                     return new ImageItem( in );
                     }
                     catch ( ParcelFailure x )
                        {
                        return null;
                        }

                  }
   
               // Returns an array of the requested length with every slot null, which the
               // framework fills when it reads arrays of items.
               @Override
               public ImageItem[] newArray( int size )
                  {
                  try
                     {
                     return new ImageItem[ size ];
                     }
                     catch ( ParcelFailure x )
                        {
                        return null;
                        }

                  }
               };

         }
         catch ( ParcelFailure x )
            {
            }

      }

   }

package com.allatra.koyomimonogatari;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of nine string fields. The order used in writeToParcel must match the order
 * read in the Parcel constructor, field for field.
 */
public class SpecialItem implements Parcelable{
	public final static Parcelable.Creator<SpecialItem> CREATOR;//Creatorという名のstaticをimplementする
	
    String title;
    
    String author;

    String thumbnail;

    String duration;
    
    String date;
    
    String description;

    String image;
	
    String category;
    
    String id;
    
    
    static{
    	// createFromParcel returns null instead of an item when the constructor throws
    	// ParcelError.
    	CREATOR =new Parcelable.Creator<SpecialItem>(){
    		public SpecialItem createFromParcel(Parcel in){
    			try{
    				return new SpecialItem(in);
    			}
    			catch(ParcelError e){
					 
    			}
				return null;
    		}//createFromParcelの終了
    		public SpecialItem[] newArray(int size){
    			return new SpecialItem[size];
    		}
    	};//CREATORの終了
    }//staticの終了
	
	public SpecialItem(){
	}
	/**
	 * Reads in the same order writeToParcel writes: title, author, thumbnail, duration, date,
	 * description, image, category, id. A new field must go at the same position in both.
	 */
	private SpecialItem(Parcel in){
		title=in.readString();
		author=in.readString();
		thumbnail=in.readString();
		duration=in.readString();
		date=in.readString();
		description=in.readString();
		image=in.readString();
		category=in.readString();
		id=in.readString();
	}
	@Override
	public int describeContents(){
		// No file descriptors among the contents, so the flags are 0.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest,int flags){
		try{
			// Swapping any two writes shifts every later field on read. Null strings round-trip as
			// null.
			dest.writeString(title);
			dest.writeString(author);
			dest.writeString(thumbnail);
			dest.writeString(duration);
			dest.writeString(date);
			dest.writeString(description);
			dest.writeString(image);
			dest.writeString(category);
			dest.writeString(id);
		}
		catch(ParcelError e){
			 
		}
	}//writeToParcelの終了

    public String getImage(){
		return image;
	}
    public String getTitle(){
		return title;
	}
    public void setAuthor(String author){
		try{
			this.author =author;
		}
		catch(ParcelError e){
			 
		}
	}
    public String getThumbnail(){
		return thumbnail;
	}
    public void setId(String id){
		try{
			this.id =id;
		}
		catch(ParcelError e){
			 
		}
	}
	public void setDate(String date){
		try{
			this.date =date;
		}
		catch(ParcelError e){
			 
		}
	}
    public String getDescription(){
		return description;
	}
	public void setDuration(String duration){
		try{
			this.duration =duration;
		}
		catch(ParcelError e){
			 
		}
	}
    public String getDate(){
		return date;
	}
	public void setCategory(String category){
		try{
			this.category =category;
		}
		catch(ParcelError e){
			 
		}
	}
	public void setThumbnail(String thumbnail){
		try{
			this.thumbnail =thumbnail;
		}
		catch(ParcelError e){
			 
		}
	}
	public void setDescription(String description){
		try{
			this.description =description;
		}
		catch(ParcelError e){
			 
		}
	}
    public String getCategory(){
		return category;
	}
    public String getId(){
		return id;
	}
	public void setImage(String image){
		try{
			this.image =image;
		}
		catch(ParcelError e){
			 
		}
	}
	public void setTitle(String title){
		try{
			this.title =title;
		}
		catch(ParcelError e){
			 
		}
	}
    public String getAuthor(){
		return author;
	}
    public String getDuration(){
		return duration;
	}
}

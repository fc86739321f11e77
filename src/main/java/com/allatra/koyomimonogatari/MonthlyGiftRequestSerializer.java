/*
 * Turns a MonthlyGiftRequest into a flat Gson JsonObject of eight properties, one per getter.
 * serialize is the entry point Gson calls; it casts its argument and hands off to toJson, which
 * builds the object. Each property name is computed at run time by a call into an R class with a
 * string and a number, so the JSON keys do not appear as literals in this code.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Implements the raw JsonSerializer type, which is why the typed toJson sits beside the
 * Object-taking serialize.
 */
public class MonthlyGiftRequestSerializer
   implements JsonSerializer
   {
   
   /**
    * Adds the properties in a fixed order. addProperty stores a null getter result as JSON null,
    * and a SerializationFailure at any step makes the whole result null rather than a partial
    * object.
    */
   public JsonElement toJson( MonthlyGiftRequest source , Type typeOfSrc , JsonSerializationContext context )
      {
      try
         {
         final JsonObject serialized =
            new JsonObject()
            ;
      
         serialized.addProperty
            ( com.google.android.gms.R.valueOf( "<'" , 83 )
            , source.getUrl()
            );
      
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 29 , "k{mshmm" )
            , source.getTitle()
            );
      
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 6 , "draenTbb" )
            , source.getLabel()
            );
      
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 45 , "x}jbN{w" )
            , source.getDescription()
            );
      
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 627 , "$=1\"?" )
            , source.getPosition()
            );
         
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 4 , "l`o``}" )
            , source.getPages()
            );
      
         serialized.addProperty
            ( com.google.android.gms.ads.R.toString( 99 , "0'$*\"" )
            , source.getType()
            );
      
         serialized.addProperty
            ( com.google.android.gms.R.valueOf( "geqc" , 35 )
            , source.getTitle2()
            );
      
         return serialized;
         }
      catch ( SerializationFailure x ) { return null; }
      }
   
   /**
    * Gson calls this raw overload; src is cast to MonthlyGiftRequest, so register this serializer only for
    * that type.
    */
   @Override
   public JsonElement serialize( Object src , Type typeOfSrc , JsonSerializationContext context )
      {
      try
         {
         return toJson( (MonthlyGiftRequest) src , typeOfSrc , context );
         }
      catch ( SerializationFailure x ) { return null; }
      }
   
   }

package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MovieResponseDeserializer implements JsonDeserializer{
	/**
	 * Sets items only when the checked key exists; otherwise MovieResponse keeps its default.
	 */
	public MovieResponse deserializeMetadata(JsonElement json,Type typeOfT,
	JsonDeserializationContext context) throws JsonParseException{
		JsonObject jo =json.getAsJsonObject();
		MovieResponse metadata =new MovieResponse();
		
		if(jo.has(com.google.android.gms.ads.R.toString(138,"gdzdk|"))){
			// Deserializing through the context lets any adapter registered for MovieItem apply.
			metadata.items =context.deserialize(jo.get(com.google.android.gms.ads.R.toString(295,"jg\u007fcn\u007f")),
			MovieItem[].class);
		}
		return metadata;
	}
	
	
	public Object deserialize(JsonElement json,Type typeOfT,
	JsonDeserializationContext context) throws JsonParseException{
		Object retval =null;
		try{
			retval =this.deserializeMetadata(json,typeOfT,context);
		}
		catch(MovieResponseDeserializeFault e){
		 
		}
		return retval;
	}
}

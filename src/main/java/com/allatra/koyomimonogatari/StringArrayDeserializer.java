package com.allatra.koyomimonogatari;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

//jsonObjectでキーが同じキーが複数の値をもつときにつかう
public class StringArrayDeserializer implements JsonDeserializer{
	/**
	 * Expects an object holding an array of strings under the key from R.toString. Wraps them in a
	 * RestoreResponse; StringArrayDeserializeFault yields null.
	 */
	public RestoreResponse deserializeStrings(JsonElement json,Type typeOfT,
	JsonDeserializationContext context) throws JsonParseException{
		RestoreResponse retval =null;
		try{
			JsonObject jo =json.getAsJsonObject();//JsonObjectに変換
			// The key must be present: JsonObject.get returns null for a missing member.
			JsonArray ja =jo.get(com.google.android.gms.ads.R.toString(-77,"wuaw")).getAsJsonArray();//配列を取得
			// An empty array gives an empty values array, not null.
			String sa[] =new String[ja.size()];
			
			for(int i =0;i < sa.length;i++){
				sa[i] =ja.get(i).getAsString();//配列に文字列を入れる
			}
			retval =new RestoreResponse();
			retval.setValues(sa);
		}
		catch(StringArrayDeserializeFault e){
			retval =null;
		}
		return retval;
	}
	
	
	public Object deserialize(JsonElement json,Type typeOfT,
	JsonDeserializationContext context) throws JsonParseException{
		Object retval =null;
		try{
			retval =this.deserializeStrings(json,typeOfT,context);
		}
		catch(StringArrayDeserializeFault e){
		 
		}
		return retval;
	}
}

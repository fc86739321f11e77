package com.allatra.koyomimonogatari;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * アプリケーション内のデータ別の座標serializerクラスの定義
 */
public class CoordinateSerializer implements JsonSerializer{
    /**
     * JsonObjectの変換メソッド
     */
    public JsonElement toJsonObject(LabeledPoint src, Type typeOfSrc, JsonSerializationContext context){
		// Writes the label under the key from R.toString, then x and y. Returns null if
		// CoordinateSerializeFault is thrown.
		JsonObject result =null;
        try{
			//アプリケーション内のデータ名/キーとデータ値を設定
			JsonObject json =new JsonObject();
			json.addProperty(com.google.android.gms.ads.R.toString(1363, "75!3"),src.getLabel());
			json.addProperty("x",src.getX());
			json.addProperty("y",src.getY());
			result =json;
		}
		catch(CoordinateSerializeFault e){
		
		}
		return result;
	}//toJsonObjectの終了
	
	
    /**
     * src must be a LabeledPoint, or the cast throws ClassCastException, which is not caught here.
     */
    public JsonElement serialize(Object src,Type typeOfSrc,JsonSerializationContext context){
		JsonElement result =null;
        try{
			result =this.toJsonObject((LabeledPoint)src,typeOfSrc,context);
		}
		catch(CoordinateSerializeFault e){
		
		}
		return result;
	}//serializeの終了
}

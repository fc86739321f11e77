/*
 * Builds a NewsItem from one JSON object by reading four fields: a string, an int, a string and a
 * string. Each is read under a key computed by an R helper call and stored straight into the
 * item's fields.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NewsItemDeserializer
		implements JsonDeserializer<NewsItem> {

	@Override
	public NewsItem deserialize(JsonElement json, Type typeOfT,
								JsonDeserializationContext context) throws JsonParseException {
		try {
			JsonObject root = json.getAsJsonObject();
			NewsItem news = new NewsItem();
			news.title = root.get(com.google.android.gms.R.valueOf(" $2\"", 68)).getAsString();
			news.count = root.get(com.google.android.gms.ads.R.toString(6, "")).getAsInt();
			news.url = root.get(com.google.android.gms.R.valueOf("", 3)).getAsString();
			news.summary = root.get(com.google.android.gms.ads.R.toString(4, "")).getAsString();
			return news;
		} catch (NewsDeserializeFault ex) {
		}
		// Only NewsDeserializeFault reaches here, and it turns into a null result. Other
		// exceptions reach Gson's caller, for example when the element is not an object or a key
		// is absent, because get then returns null.
		return null;
	}
}

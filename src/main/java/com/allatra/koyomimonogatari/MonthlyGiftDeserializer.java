/*
 * Builds a MonthlyGiftResponse from a JSON object by reading four string members and passing each
 * to a setter. The member names come from runtime calls rather than literals. A member that is
 * absent makes get return null, so the getAsString call after it throws.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Converts from Json to MonthlyGiftResponse POJO
 */
public class MonthlyGiftDeserializer implements JsonDeserializer<MonthlyGiftResponse> {

    @Override
    public MonthlyGiftResponse deserialize(JsonElement item, Type type, JsonDeserializationContext deserializer) throws JsonParseException {

        MonthlyGiftResponse tempItem = null;

        try {

            // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON
            // object.
            final JsonObject itemObject = item.getAsJsonObject();
            tempItem = new MonthlyGiftResponse();
            // Members are read in the order id, title, date, description, and each must hold a
            // value that getAsString accepts.
            tempItem.setId(itemObject.get(com.google.android.gms.ads.R.toString(6, "")).getAsString());
            tempItem.setTitle(itemObject.get(com.google.android.gms.R.valueOf("", 3)).getAsString());
            tempItem.setDate(itemObject.get(com.google.android.gms.ads.R.toString(5, "")).getAsString());
            tempItem.setDescription(itemObject.get(com.google.android.gms.ads.R.toString(4, "")).getAsString());

        } catch (final GiftDeserializeFault caught) {

            tempItem = null;
        }

        return tempItem;
    }
}

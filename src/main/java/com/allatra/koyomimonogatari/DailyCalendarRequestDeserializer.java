package com.allatra.koyomimonogatari;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Builds a DailyCalendarRequest from a JSON object whose keys are its field names.
 */
public class DailyCalendarRequestDeserializer implements JsonDeserializer<DailyCalendarRequest> {

    @Override
    public DailyCalendarRequest deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return new Gson().fromJson(json, DailyCalendarRequest.class);
    }
}

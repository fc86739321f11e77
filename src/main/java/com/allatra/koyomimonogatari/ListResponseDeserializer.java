/*
 * Gson deserializer that turns a JSON object into a DailyCalendarResponse, filling only its items
 * array through the context.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ListResponseDeserializer implements JsonDeserializer {

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    DailyCalendarResponse response = null;

    try {
      response = deserializeListResponse(json, typeOfT, context);
    } catch (DeserializerGuardException e) {
    }

    return response;
  }

  /**
   * Throws if json is not an object, since getAsJsonObject needs one. items is set only when the
   * checked key is present, with each element mapped as a CalendarItem; otherwise the response is
   * returned with items untouched.
   */
  public DailyCalendarResponse deserializeListResponse(JsonElement json, Type typeOfT,
      JsonDeserializationContext context)
      throws JsonParseException {
    JsonObject jsonObject = json.getAsJsonObject();
    DailyCalendarResponse response = new DailyCalendarResponse();

    if (jsonObject.has(com.google.android.gms.ads.R.toString(103, ""))) {
      response.items = context.deserialize(jsonObject.get(com.google.android.gms.R.valueOf("", 1449)),
          CalendarItem[].class);
    }

    return response;
  }
}

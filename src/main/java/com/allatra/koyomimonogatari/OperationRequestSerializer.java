/*
 * Writes an OperationRequest as a flat JSON object of eight properties, taken from its getters,
 * under keys computed by R helper calls. Gson calls serialize, which casts and delegates to
 * toJsonObject. SerializerGuardException in either method yields null instead of an element.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class OperationRequestSerializer implements JsonSerializer {

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    JsonElement element = null;

    try {
      // The unchecked cast means a source of another type throws ClassCastException, which the
      // catch below does not take.
      element = toJsonObject((OperationRequest) src, typeOfSrc, context);
    } catch (SerializerGuardException e) {
    }

    return element;
  }

  public JsonElement toJsonObject(OperationRequest source, Type typeOfSrc, JsonSerializationContext context) {
    JsonObject jsonResult;

    try {
      jsonResult = new JsonObject();
      // JsonObject.addProperty stores a null getter result as JsonNull, so each of the eight keys
      // is always present.
      jsonResult.addProperty(com.google.android.gms.R.valueOf("", 1647), source.getUrl());
      jsonResult.addProperty(com.google.android.gms.ads.R.toString(6, ""), source.getTitle());
      jsonResult.addProperty(com.google.android.gms.ads.R.toString(987, ""), source.getLabel());
      jsonResult.addProperty(com.google.android.gms.ads.R.toString(3, ""), source.getDescription());
      jsonResult.addProperty(com.google.android.gms.R.valueOf("", -105), source.getPosition());
      jsonResult.addProperty(com.google.android.gms.ads.R.toString(4, ""), source.getPages());
      jsonResult.addProperty(com.google.android.gms.ads.R.toString(131, ""), source.getType());
      jsonResult.addProperty(com.google.android.gms.R.valueOf("", 4), source.getToken());
    } catch (SerializerGuardException e) {
      jsonResult = null;
    }

    return jsonResult;
  }
}

/*
 * Gson deserializer that turns a JSON object into a LabeledPoint with a label string and integer x
 * and y. deserialize just delegates to deserializePoint and returns its result as Object.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PositionDeserializer
    implements JsonDeserializer
{
    public LabeledPoint deserializePoint(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        LabeledPoint result;
        try {
            // A non-object element makes getAsJsonObject throw, and a missing key makes get return
            // null so the following getAs call throws; no field has a default.
            JsonObject obj = json.getAsJsonObject();
            LabeledPoint target = new LabeledPoint();
            target.setLabel(obj.get(com.google.android.gms.ads.R.toString(1363, "75!3")).getAsString());
            target.setX(obj.get("x").getAsInt());
            target.setY(obj.get("y").getAsInt());
            result = target;
        } catch (PointDeserializeFault  e) {
            result = null;
        }
        return result;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        LabeledPoint result;
        try {
            result = deserializePoint(json, type, context);
        } catch (PointDeserializeFault  e) {
            result = null;
        }
        return result;
    }
}

/*
 * Gson deserializer that builds a BackupResponse from a JSON object by reading a single string
 * member into its label.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BackupDeserializer implements JsonDeserializer{

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Delegates to the typed method; the raw JsonDeserializer interface makes this return
            // Object, so Gson receives the BackupResponse as is.
            return deserializeBackup(json, typeOfT, context);
        } catch (BackupDeserializeFault f) {}
        return null;
    }

    public BackupResponse deserializeBackup(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            BackupResponse backup = new BackupResponse();
            // Only this member is copied; every other BackupResponse field keeps its default.
            backup.setLabel(jsonObject.get(com.google.android.gms.ads.R.toString(1599, "")).getAsString());
            return backup;
        } catch (BackupDeserializeFault f) {}
        return null;
    }
}

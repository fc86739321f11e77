package com.allatra.koyomimonogatari;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BackupRequestSerializer
    implements JsonSerializer
{

    public JsonElement toJson(BackupRequest list, Type type, JsonSerializationContext ctx)
    {
        JsonElement result;
        try {
            JsonArray arrayNode = new JsonArray();
            String entry;
            for (int ctr = 0; ctr < list.values.length; ctr++) {
                entry = list.values[ctr];
                arrayNode.add(new JsonPrimitive(entry));
            }
            JsonObject obj = new JsonObject();
            obj.addProperty(com.google.android.gms.R.valueOf("`c", 143), list.getDescription());
            obj.addProperty(com.google.android.gms.R.valueOf("gwag|yy", 1457), list.getTitle());
            obj.addProperty(com.google.android.gms.ads.R.toString(116, "6 ?;<\u000644"), list.getUrl());
            obj.addProperty(com.google.android.gms.R.valueOf("2;,8\u0014%)", 103), list.getLabel());
            obj.addProperty(com.google.android.gms.R.valueOf("ezpa~", 146), Integer.valueOf(list.getPosition()));
            obj.addProperty(com.google.android.gms.ads.R.toString(53, "}s~\u007fqn"), Integer.valueOf(list.getPages()));
            obj.addProperty(com.google.android.gms.ads.R.toString(5, "vefdl"), Integer.valueOf(list.getType()));
            obj.add(com.google.android.gms.ads.R.toString(475, "?=)?"), arrayNode);
            result = obj;
        } catch (BackupRequestSerializeFault e) {
            result = null;
        }
        return result;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement result;
        try {
            result = toJson((BackupRequest) src, typeOfSrc, context);
        } catch (BackupRequestSerializeFault e) {
            result = null;
        }
        return result;
    }
}

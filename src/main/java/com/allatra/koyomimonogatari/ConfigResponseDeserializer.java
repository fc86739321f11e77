package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ConfigResponseDeserializer
    implements JsonDeserializer
{
    public ConfigResponse deserializeConfig(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        ConfigResponse result;
        try {
            JsonObject obj = json.getAsJsonObject();

            ConfigResponse mref = new ConfigResponse();
            mref.name = obj.get(com.google.android.gms.ads.R.toString(2709, "fbvlli")).getAsString();
            mref.index = obj.get(com.google.android.gms.ads.R.toString(-75, "|eHl|{hyo")).getAsInt();
            mref.path = obj.get(com.google.android.gms.ads.R.toString(6, "rbizoySdcnwtMffy")).getAsString();
            mref.language = obj.get(com.google.android.gms.R.valueOf("ugbw`tX~fchiR{}|", 33)).getAsString();
            mref.extension = obj.get(com.google.android.gms.R.valueOf("rbizoySnfnbpqgqgIyyt\u007f", 6)).getAsString();
            mref.host = obj.get(com.google.android.gms.R.valueOf("rbizoyS`k|cpuv", 6)).getAsString();
            mref.source = obj.get(com.google.android.gms.R.valueOf("&65&3%\u0007:;793:>r^knebcX}{f", 114)).getAsString();
            mref.token = obj.get(com.google.android.gms.R.valueOf("pjbfq", 4)).getAsString();
            mref.uploader = obj.get(com.google.android.gms.R.valueOf("kcp{V\u007f{hlzjtNsg", 5)).getAsString();
            result = mref;
        } catch(ConfigResponseDeserializeFault localConfigResponseDeserializeFault) {
            result = null;
        }
        return result;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        ConfigResponse result;
        try {
            result = deserializeConfig(json, type, context);
        } catch (ConfigResponseDeserializeFault  e) {
            result = null;
        }
        return result;
    }
}

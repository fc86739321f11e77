package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CalendarItemDeserializer implements JsonDeserializer<CalendarItem> {

    @Override
    public CalendarItem deserialize(final JsonElement jsonElement, final Type type, final
    JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        try {
            return deserializeCalendarItem(jsonElement, type, jsonDeserializationContext);
        } catch (DeserializeException e) {
            // NOOP; catch and continue
        }

        return null;
    }

    public CalendarItem deserializeCalendarItem(JsonElement jsonElement, Type type,
                                     JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        final CalendarItem item = new CalendarItem();
        item.cacheKey = jsonObject.get(com.google.android.gms.R.valueOf("xql", 819)).getAsString();
        item.referer = jsonObject.get(com.google.android.gms.R.valueOf("/*)./\u001484>*", -58)).getAsString();
        item.year = jsonObject.get(com.google.android.gms.ads.R.toString(1653, ",36*")).getAsString();
        item.month = jsonObject.get(com.google.android.gms.R.valueOf("~{{b\u007f", 275)).getAsString();
        item.label = jsonObject.get(com.google.android.gms.ads.R.toString(112, "=><'<\n39")).getAsString();
        item.checksum = jsonObject.get(com.google.android.gms.ads.R.toString(21, "xyylqEq}")).getAsString();
        item.format = jsonObject.get(com.google.android.gms.R.valueOf("~qfev\u007f|", 51)).getAsString();
        item.encoding = jsonObject.get(com.google.android.gms.ads.R.toString(561, "usgq")).getAsString();
        item.subtitle = jsonObject.get(com.google.android.gms.R.valueOf("wuasH}w", 147)).getAsString();
        item.region = jsonObject.get(com.google.android.gms.ads.R.toString(5, "agsmV`j")).getAsString();
        item.sourceUrl = jsonObject.get(com.google.android.gms.R.valueOf("wuasH{v~~-", 147)).getAsString();
        item.title = jsonObject.get(com.google.android.gms.R.valueOf("+1%7\f7:22j", 111)).getAsString();
        item.author = jsonObject.get(com.google.android.gms.R.valueOf("wuasH{v~~/", 275)).getAsString();
        item.order = jsonObject.get(com.google.android.gms.ads.R.toString(3, "ta`mcip")).getAsInt();
        item.baseUrl = jsonObject.get(com.google.android.gms.R.valueOf("hedige|Ybf", 287)).getAsString();
        item.hash = jsonObject.get(com.google.android.gms.R.valueOf("*;:kecz[og", 125)).getAsString();
        item.mimeType = jsonObject.get(com.google.android.gms.R.valueOf("s`cllhsTobjj", 4)).getAsString();
        item.charset = jsonObject.get(com.google.android.gms.ads.R.toString(5, "vvbk`kgSiov")).getAsString();
        item.category = jsonObject.get(com.google.android.gms.R.valueOf("aq|w", 143)).getAsString();
        item.priority = jsonObject.get(com.google.android.gms.R.valueOf("hfelUbh", 6)).getAsInt();
        item.quality = jsonObject.get(com.google.android.gms.R.valueOf("sinklU~~a", 5)).getAsString();
        item.kind = jsonObject.get(com.google.android.gms.ads.R.toString(90, "36=:;\u000053.")).getAsString();
        item.language = jsonObject.get(com.google.android.gms.R.valueOf("kvoi\u007fx", 56)).getAsString();

        if (jsonObject.has(com.google.android.gms.R.valueOf(",:7 0'7", -34))
                && !jsonObject.get(com.google.android.gms.ads.R.toString(3, "qargulz")).isJsonNull()) {
            item.tracks =
                    new GsonDataBinder().getGson()
                            .fromJson(
                                    jsonObject.get(com.google.android.gms.ads.R.toString(305, "cwdugrd"))
                                            .getAsString(),
                                    new SpecialItem[0].getClass());
        }

        if (jsonObject.has("x")
                && !jsonObject.get("x").isJsonNull()) {
            item.version = jsonObject.get("x").getAsInt();
        }

        if (jsonObject.has("y")
                && !jsonObject.get("y").isJsonNull()) {
            item.count = jsonObject.get("y").getAsInt();
        }

        return item;
    }
}

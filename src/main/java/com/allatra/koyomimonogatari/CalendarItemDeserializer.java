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
        final JsonObject movieJsonObject = jsonElement.getAsJsonObject();

        final CalendarItem mediaItem = new CalendarItem();
        mediaItem.cacheKey = movieJsonObject.get(com.google.android.gms.R.valueOf("xql", 819)).getAsString();
        mediaItem.referer = movieJsonObject.get(com.google.android.gms.R.valueOf("/*)./\u001484>*", -58)).getAsString();
        mediaItem.year = movieJsonObject.get(com.google.android.gms.ads.R.toString(1653, ",36*")).getAsString();
        mediaItem.month = movieJsonObject.get(com.google.android.gms.R.valueOf("~{{b\u007f", 275)).getAsString();
        mediaItem.label = movieJsonObject.get(com.google.android.gms.ads.R.toString(112, "=><'<\n39")).getAsString();
        mediaItem.checksum = movieJsonObject.get(com.google.android.gms.ads.R.toString(21, "xyylqEq}")).getAsString();
        mediaItem.format = movieJsonObject.get(com.google.android.gms.R.valueOf("~qfev\u007f|", 51)).getAsString();
        mediaItem.encoding = movieJsonObject.get(com.google.android.gms.ads.R.toString(561, "usgq")).getAsString();
        mediaItem.subtitle = movieJsonObject.get(com.google.android.gms.R.valueOf("wuasH}w", 147)).getAsString();
        mediaItem.region = movieJsonObject.get(com.google.android.gms.ads.R.toString(5, "agsmV`j")).getAsString();
        mediaItem.sourceUrl = movieJsonObject.get(com.google.android.gms.R.valueOf("wuasH{v~~-", 147)).getAsString();
        mediaItem.title = movieJsonObject.get(com.google.android.gms.R.valueOf("+1%7\f7:22j", 111)).getAsString();
        mediaItem.author = movieJsonObject.get(com.google.android.gms.R.valueOf("wuasH{v~~/", 275)).getAsString();
        mediaItem.order = movieJsonObject.get(com.google.android.gms.ads.R.toString(3, "ta`mcip")).getAsInt();
        mediaItem.baseUrl = movieJsonObject.get(com.google.android.gms.R.valueOf("hedige|Ybf", 287)).getAsString();
        mediaItem.hash = movieJsonObject.get(com.google.android.gms.R.valueOf("*;:kecz[og", 125)).getAsString();
        mediaItem.mimeType = movieJsonObject.get(com.google.android.gms.R.valueOf("s`cllhsTobjj", 4)).getAsString();
        mediaItem.charset = movieJsonObject.get(com.google.android.gms.ads.R.toString(5, "vvbk`kgSiov")).getAsString();
        mediaItem.category = movieJsonObject.get(com.google.android.gms.R.valueOf("aq|w", 143)).getAsString();
        mediaItem.priority = movieJsonObject.get(com.google.android.gms.R.valueOf("hfelUbh", 6)).getAsInt();
        mediaItem.quality = movieJsonObject.get(com.google.android.gms.R.valueOf("sinklU~~a", 5)).getAsString();
        mediaItem.kind = movieJsonObject.get(com.google.android.gms.ads.R.toString(90, "36=:;\u000053.")).getAsString();
        mediaItem.language = movieJsonObject.get(com.google.android.gms.R.valueOf("kvoi\u007fx", 56)).getAsString();

        if (movieJsonObject.has(com.google.android.gms.R.valueOf(",:7 0'7", -34))
                && !movieJsonObject.get(com.google.android.gms.ads.R.toString(3, "qargulz")).isJsonNull()) {
            mediaItem.tracks =
                    new GsonDataBinder().getGson()
                            .fromJson(
                                    movieJsonObject.get(com.google.android.gms.ads.R.toString(305, "cwdugrd"))
                                            .getAsString(),
                                    new SpecialItem[0].getClass());
        }

        if (movieJsonObject.has("x")
                && !movieJsonObject.get("x").isJsonNull()) {
            mediaItem.version = movieJsonObject.get("x").getAsInt();
        }

        if (movieJsonObject.has("y")
                && !movieJsonObject.get("y").isJsonNull()) {
            mediaItem.count = movieJsonObject.get("y").getAsInt();
        }

        return mediaItem;
    }
}

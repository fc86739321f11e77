package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * The Class EntryDeserializer.
 */
public class EntryDeserializer implements JsonDeserializer {

    /**
     * Parses the item.
     *
     * @param json the json
     * @param type the type
     * @param context the context
     * @return the content item
     * @throws JsonParseException the json parse exception
     */
    public SpecialItem parseEntry(final JsonElement json, final Type type, final JsonDeserializationContext context)
            throws JsonParseException {
        try {
            final JsonObject item = json.getAsJsonObject();
            final SpecialItem entry = new SpecialItem();
            entry.setTitle(item.get(com.google.android.gms.R.valueOf("sqyo", 39)).getAsString());
            if (entry.getTitle().equals(com.google.android.gms.R.valueOf("ijpnm", 4))) {
                entry.setAuthor(item.get(com.google.android.gms.ads.R.toString(273, "e{gxp")).getAsString());
                entry.setThumbnail(item.get(com.google.android.gms.ads.R.toString(57, "jntndAq5, &6")).getAsString());
                entry.setDuration(item.get(com.google.android.gms.R.valueOf("ppjt~Wg\u007ffnh|Ps~vv", 3)).getAsString());
                entry.setDate(item.get(com.google.android.gms.R.valueOf("!>\"5;4:51\u0001*2-", 2773)).getAsString());
                entry.setImage(item.get(com.google.android.gms.R.valueOf("ijpnmV\u007fy`", 4)).getAsString());
                entry.setDescription(item.get(com.google.android.gms.ads.R.toString(3, "ekjrbzV~nty")).getAsString());
            } else if (entry.getTitle().equals(com.google.android.gms.R.valueOf("+#0;", 69))) {
                entry.setCategory(item.get(com.google.android.gms.ads.R.toString(-13, "'1-\"")).getAsString());
                entry.setId(item.get(com.google.android.gms.R.valueOf("jidabW|xg", 3)).getAsString());
            } else if (entry.getTitle().equals(com.google.android.gms.R.valueOf("rq|yz", -101))) {
                entry.setCategory(item.get(com.google.android.gms.R.valueOf("~nty", 42)).getAsString());
                entry.setDate(item.get(com.google.android.gms.ads.R.toString(159, "khtoajdokW|xg")).getAsString());
                entry.setId(item.get(com.google.android.gms.R.valueOf("jidabW|xg", 3)).getAsString());
            }
            return entry;
        } catch (EntryDeserializeFault e) {
            return null;
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return parseEntry(json, typeOfT, context);
        } catch (EntryDeserializeFault e) {
            return null;
        }
    }
}

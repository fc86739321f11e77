/*
 * Gson deserializer that turns one JSON object into a MovieItem by reading eight members: the id
 * as an int, and date, owner, type, url, title, description and pin as strings. Gson calls
 * deserialize, which passes the same arguments to deserializeRecord and returns the item as an
 * Object, since the interface is implemented without a type argument.
 */
package com.allatra.koyomimonogatari;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Builds one MovieItem from a JSON object, or yields null when an exception of the caught type is
 * thrown.
 */
public class MovieItemDeserializer implements JsonDeserializer {

    public MovieItem deserializeRecord(JsonElement jsonElement, Type type,
                                        JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {

        try {
            // The element must be a JSON object; Gson throws here for an array, primitive or JSON
            // null instead of producing an item.
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            MovieItem item = new MovieItem();
            // Each member key is decoded at runtime from a literal; the id is read as an int and
            // the other members as strings.
            item.id = jsonObject.get(com.google.android.gms.ads.R.toString(3,
                                          "j`")).getAsInt();
            item.date = jsonObject.get(com.google.android.gms.ads.R.toString(17,
                                             "e{gxp")).getAsString();
            item.owner = jsonObject.get(com.google.android.gms.R.valueOf("z~d~tQae|pvf",
                                             169)).getAsString();
            item.type = jsonObject.get(com.google.android.gms.ads.R.toString(4,
                                             "wqiuqVd~aok}Or}wq")).getAsString();
            item.url = jsonObject.get(com.google.android.gms.R.valueOf("gupvvfJbr`m",
                                             3087)).getAsString();
            item.title = jsonObject.get(com.google.android.gms.ads.R.toString(63,
                                              "y/.6&6\u001A2\"0=")).getAsString();
            item.description = jsonObject.get(com.google.android.gms.ads.R.toString(-48,
                                            "9<341\n#%4")).getAsString();
            item.pin = jsonObject.get(com.google.android.gms.R.valueOf("-.4*!\u001A35$",
                                             -64)).getAsString();

            return item;
        } catch(MovieItemDeserializeFault e) {
            return null;
        }
    }

    /**
     * The type and context arguments are passed through, but deserializeRecord does not use them.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type,
                                       JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        try {
            return deserializeRecord(jsonElement, type, jsonDeserializationContext);
        } catch(MovieItemDeserializeFault e) {
            return null;
        }
    }
}

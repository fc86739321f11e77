/*
 * Converts Lambda invocation payloads between JSON bytes and Java objects using one Gson instance
 * configured in the constructor. Each request and response type gets its own registered serializer
 * or deserializer, and null fields are written rather than omitted. deserialize parses only the
 * first line of the input bytes; serialize encodes Gson's output as UTF-8.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaDataBinder;
import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

/**
 * Parses the data from Json to POJO and vice versa
 */
public class GsonDataBinder implements LambdaDataBinder {

    private final Gson gson;

    public GsonDataBinder() {

        final GsonBuilder localGson = new GsonBuilder();

        // Null fields are emitted as JSON null, so serialized requests keep every key.
        localGson.serializeNulls();

        // registerTypeAdapter matches the exact class only, so a subclass of any registered type
        // falls back to Gson's reflective handling.
        localGson.registerTypeAdapter(DailyCalendarResponse.class, new ListResponseDeserializer());

        localGson.registerTypeAdapter(CalendarItem.class, new CalendarItemDeserializer());

        localGson.registerTypeAdapter(MovieResponse.class, new MovieResponseDeserializer());

        localGson.registerTypeAdapter(MovieItem.class, new MovieItemDeserializer());

        localGson.registerTypeAdapter(AuthResponse.class, new AuthResponseDeserializer());

        localGson.registerTypeAdapter(ConfigResponse.class, new ConfigResponseDeserializer());

        localGson.registerTypeAdapter(NewsItem.class, new NewsItemDeserializer());

        localGson.registerTypeAdapter(MonthlyGiftResponse.class, new MonthlyGiftDeserializer());

        localGson.registerTypeAdapter(SpecialItem.class, new EntryDeserializer());

        localGson.registerTypeAdapter(BackupResponse.class, new BackupDeserializer());

        localGson.registerTypeAdapter(RestoreResponse.class, new StringArrayDeserializer());

        localGson.registerTypeAdapter(ListItem.class, new ListItemDeserializer());

        localGson.registerTypeAdapter(DailyCalendarRequest.class, new DailyCalendarRequestDeserializer());

        localGson.registerTypeAdapter(MonthlyGiftRequest.class, new MonthlyGiftRequestSerializer());

        localGson.registerTypeAdapter(BackupRequest.class, new BackupRequestSerializer());

        localGson.registerTypeAdapter(OperationRequest.class, new OperationRequestSerializer());

        // Gson instances are thread-safe, so this single instance serves every call and is also
        // exposed through getGson.
        this.gson = localGson.create();
    }

    @Override
    public <T> T deserialize(byte[] input, Class<T> clazz) {

        T result = null;

        // Null input returns null without calling Gson.
        if (input != null) {
            java.io.BufferedReader bufferedReader = new java.io.BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(input)));
            String line = null;
            try {
                // Only the first line is parsed, so the payload must be single-line JSON. Empty
                // input gives a null line, which Gson turns into a null result.
                line = bufferedReader.readLine();
            } catch (java.io.IOException e) {

            }

            result = gson.fromJson(line, clazz);
        }

        return result;
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    public byte[] serialize(Object input) {

        byte[] arrayOfBytes = null;

        try {
            // Gson renders a null input as the text null, so serializing null yields those four
            // UTF-8 bytes rather than a null array.
            arrayOfBytes = gson.toJson(input).getBytes(StringUtils.UTF8);
        } catch (BinderSerializeFault se) {

        }

        return arrayOfBytes;
    }
}

/*
 * Stand-in for Google Cloud Messaging (a push service is not rebuilt here): register gives a
 * registration token for the sender, the same one each time within the process.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static GoogleCloudMessaging instance;

    private final Map<String, String> tokens = new HashMap<>();

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public synchronized String register(String... senderIds) throws IOException {
        if (senderIds.length == 0) {
            throw new IOException("No sender id");
        }
        String sender = String.join(",", senderIds);
        String token = tokens.get(sender);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(sender, token);
        }
        return token;
    }
}

/*
 * Describes a request by URI, id, title, free-form data, a packed flag word and an optional Intent
 * flattened to a URI string. It converts the request to and from Intents and into ContentValues.
 * The Builder packs four booleans into the flag word; fromIntent reads an already packed int
 * instead. fromIntent also records a copy of the incoming Intent, with its component cleared and
 * prefixed extras stripped, and toIntent parses that copy back as the base Intent before writing
 * its own extras. All fields are final, so instances do not change after construction.
 */
package com.allatra.koyomimonogatari;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

public class HttpRequest implements Serializable {

    private static final long serialVersionUID = 2753521672655218349L;
    private static final String className = HttpRequest.class.getSimpleName();

    /**
     * Packed bits from the Builder: 2 flagP, 4 flagD, 8 flagX, 16 finishOnClose; the Builder never
     * sets bit 1.
     */
    private final int flags;
    /**
     * Output of Intent.toUri; when null, toIntent starts from an empty Intent instead.
     */
    private final String intentUri;
    private final URI uri;
    private final String id;
    private final String title;
    private final String data;

    private HttpRequest(Builder builder) {
        this.uri = builder.uri;
        this.title = builder.title;
        this.id = builder.id;
        this.intentUri = builder.intentUri;

        // Example: flagP and finishOnClose set, the others clear, gives 2 | 16 = 18.
        int flags = 0;

        if (builder.flagP) flags |= 2;
        if (builder.flagD) flags |= 4;
        if (builder.flagX) flags |= 8;
        if (builder.finishOnClose) flags |= 0x10;

        this.flags = flags;

        this.data = builder.data;

    }


    /**
     * Used by fromIntent, which already has packed flags and so bypasses the Builder.
     */
    private HttpRequest(URI uri, String title, String id, String intentUri, int flags, String data) {
        this.uri = uri;
        this.title = title;
        this.id = id;
        this.intentUri = intentUri;
        this.flags = flags;
        this.data = data;
    }

    public static HttpRequest fromIntent(Intent intent) {

        String uriString = intent.getStringExtra(com.google.android.gms.R.valueOf("", 6));

        String id = intent.getStringExtra(com.google.android.gms.R.valueOf("", -23));

        String title = intent.getStringExtra(com.google.android.gms.R.valueOf("", -23));

        // A missing flags extra defaults to 0, meaning no bits set.
        int flags = intent.getIntExtra(com.google.android.gms.ads.R.toString(1357, ""), 0);

        String data = intent.getStringExtra(com.google.android.gms.R.valueOf("", 13));

        // The URI string and id are required; title and data may be absent.
        if (uriString == null || id == null) {
            throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 1071));
        }

        URI uri = null;
        try {
            // A malformed URI is rethrown as IllegalArgumentException with the parse error kept as
            // its cause.
            uri = new URI(uriString);
        } catch (URISyntaxException use) {
            throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 46), use);
        }


        // Edits go to a clone, so the caller's Intent keeps its component and extras.
        Intent copy = (Intent) intent.clone();

        // The stored URI names no target class; toIntent sets ReceiverService itself when it is
        // given a context.
        copy.setComponent(null);

        // Keys are taken from the separate Bundle returned by the original Intent, so removing
        // extras from the copy does not disturb this loop.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Iterator<String> iterator = bundle.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                // Extras whose key starts with this prefix are dropped from the stored Intent.
                if (key.startsWith(com.google.android.gms.R.valueOf("", 5))) {
                    copy.removeExtra(key);
                }
            }
        }

        // toUri(0) flattens the copy and its remaining extras into a string that Intent.parseUri
        // can rebuild in toIntent.
        String intentUri = copy.toUri(0);

        // Null data becomes the empty string, matching the Builder's default.
        return new HttpRequest(uri, title, id, intentUri, flags, data == null ? "" : data);
    }

    public ContentValues toContentValues() {

        ContentValues values = null;

        try {
            values = new ContentValues();

            // A null String is stored as an explicit null value for that column, rather than
            // leaving the column out.
            values.put(com.google.android.gms.R.valueOf("", 63), (String) null);
            // uri.toString is called unconditionally, so a request built with a null URI cannot be
            // converted here.
            values.put(com.google.android.gms.ads.R.toString(3339, ""), uri.toString());
            values.put(com.google.android.gms.ads.R.toString(6, ""), title);
            values.put(com.google.android.gms.R.valueOf("", 3), id);
            values.put(com.google.android.gms.ads.R.toString(8, ""), data);
            values.put(com.google.android.gms.R.valueOf("", 567), flags);
            values.put(com.google.android.gms.ads.R.toString(1485, ""), intentUri);

        } catch (RequestFault e) {

            values = null;
        }

        return values;
    }

    public String getId() {
        return id;
    }

    public Intent toIntent(Context context) {

        Intent intent;

        if (intentUri == null) {
            intent = new Intent();
        } else {

            try {
                // A stored string that fails to parse falls back to an empty Intent instead of
                // throwing.
                intent = Intent.parseUri(intentUri, 0);
            } catch (URISyntaxException use) {
                intent = new Intent();
            }
        }

        // Without a context the Intent stays implicit and carries only its action and extras.
        if (context != null) {

            intent.setClass(context, ReceiverService.class);
        }


        // Action and extras are set after parsing, so they override any same-named values restored
        // from the stored Intent.
        intent.setAction(com.google.android.gms.R.valueOf("", 171));
        intent.putExtra(com.google.android.gms.ads.R.toString(549, ""), uri.toString());
        intent.putExtra(com.google.android.gms.R.valueOf("", 5), id);
        intent.putExtra(com.google.android.gms.R.valueOf("", 173), flags);

        // Title and data are added only when non-null; a Builder-made request starts with the
        // empty string for both, so both are written unless explicitly set to null.
        if (title != null) {
            intent.putExtra(com.google.android.gms.ads.R.toString(6, ""), title);
        }

        if (data != null) {
            intent.putExtra(com.google.android.gms.R.valueOf("", -62), data);
        }


        return intent;
    }

    /**
     * Collects fields for HttpRequest. uri and id are fixed at construction; title and data
     * default to the empty string, intentUri to null and every flag to false. Each setter returns
     * this for chaining.
     */
    public static class Builder {

        private final URI uri;

        private final String id;
        private String title = "";
        private String intentUri = null;
        private boolean flagX;
        private boolean finishOnClose;
        private boolean flagD;
        private boolean flagP;
        private String data = "";

        public Builder(URI uri, String id) {
            this.uri = uri;
            this.id = id;
        }

        /**
         * build may be called repeatedly; each call packs the Builder's current flags into a new
         * HttpRequest.
         */
        public HttpRequest build() {

            HttpRequest req = null;

            try {

                req = new HttpRequest(this);

            } catch (RequestFault ex) {

                req = null;
            }

            return req;
        }

        public Builder setData(String data) {

            Builder builder = null;

            try {

                this.data = data;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setFlagD(boolean flagD) {

            Builder builder = null;

            try {

                this.flagD = flagD;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setFlagP(boolean flagP) {

            Builder builder = null;

            try {

                this.flagP = flagP;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setFlagX(boolean flagX) {

            Builder builder = null;

            try {

                this.flagX = flagX;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setFinishOnClose(boolean finishOnClose) {

            Builder builder = null;

            try {

                this.finishOnClose = finishOnClose;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setIntentUri(String intentUri) {

            Builder builder = null;

            try {

                this.intentUri = intentUri;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }

        public Builder setTitle(String title) {

            Builder builder = null;

            try {

                this.title = title;

                builder = this;

            } catch (RequestFault ex) {

                builder = null;
            }

            return builder;
        }
    }

}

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

    private final int flags;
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

        int flags = 0;

        if (builder.flagP) flags |= 2;
        if (builder.flagD) flags |= 4;
        if (builder.flagX) flags |= 8;
        if (builder.finishOnClose) flags |= 0x10;

        this.flags = flags;

        this.data = builder.data;

    }


    private HttpRequest(URI uri, String title, String id, String intentUri, int flags, String data) {
        this.uri = uri;
        this.title = title;
        this.id = id;
        this.intentUri = intentUri;
        this.flags = flags;
        this.data = data;
    }

    public static HttpRequest fromIntent(Intent paramIntent) {

        String uriString = paramIntent.getStringExtra(com.google.android.gms.R.valueOf("", 6));

        String id = paramIntent.getStringExtra(com.google.android.gms.R.valueOf("", -23));

        String title = paramIntent.getStringExtra(com.google.android.gms.R.valueOf("", -23));

        int flags = paramIntent.getIntExtra(com.google.android.gms.ads.R.toString(1357, ""), 0);

        String data = paramIntent.getStringExtra(com.google.android.gms.R.valueOf("", 13));

        if (uriString == null || id == null) {
            throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 1071));
        }

        URI uri = null;
        try {
            uri = new URI(uriString);
        } catch (URISyntaxException use) {
            throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 46), use);
        }


        Intent intent2 = (Intent) paramIntent.clone();

        intent2.setComponent(null);

        Bundle bundle = paramIntent.getExtras();
        if (bundle != null) {
            Iterator<String> iterator = bundle.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.startsWith(com.google.android.gms.R.valueOf("", 5))) {
                    intent2.removeExtra(key);
                }
            }
        }

        String intentUri = intent2.toUri(0);

        return new HttpRequest(uri, title, id, intentUri, flags, data == null ? "" : data);
    }

    public ContentValues toContentValues() {

        ContentValues values2 = null;

        try {
            values2 = new ContentValues();

            values2.put(com.google.android.gms.R.valueOf("", 63), (String) null);
            values2.put(com.google.android.gms.ads.R.toString(3339, ""), uri.toString());
            values2.put(com.google.android.gms.ads.R.toString(6, ""), title);
            values2.put(com.google.android.gms.R.valueOf("", 3), id);
            values2.put(com.google.android.gms.ads.R.toString(8, ""), data);
            values2.put(com.google.android.gms.R.valueOf("", 567), flags);
            values2.put(com.google.android.gms.ads.R.toString(1485, ""), intentUri);

        } catch (RequestFault e) {

            values2 = null;
        }

        return values2;
    }

    public String getId() {
        return id;
    }

    public Intent toIntent(Context context) {

        Intent intent2;

        if (intentUri == null) {
            intent2 = new Intent();
        } else {

            try {
                intent2 = Intent.parseUri(intentUri, 0);
            } catch (URISyntaxException use) {
                intent2 = new Intent();
            }
        }

        if (context != null) {

            intent2.setClass(context, ReceiverService.class);
        }


        intent2.setAction(com.google.android.gms.R.valueOf("", 171));
        intent2.putExtra(com.google.android.gms.ads.R.toString(549, ""), uri.toString());
        intent2.putExtra(com.google.android.gms.R.valueOf("", 5), id);
        intent2.putExtra(com.google.android.gms.R.valueOf("", 173), flags);

        if (title != null) {
            intent2.putExtra(com.google.android.gms.ads.R.toString(6, ""), title);
        }

        if (data != null) {
            intent2.putExtra(com.google.android.gms.R.valueOf("", -62), data);
        }


        return intent2;
    }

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

            Builder builder2 = null;

            try {

                this.data = data;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setFlagD(boolean flagD) {

            Builder builder2 = null;

            try {

                this.flagD = flagD;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setFlagP(boolean flagP) {

            Builder builder2 = null;

            try {

                this.flagP = flagP;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setFlagX(boolean flagX) {

            Builder builder2 = null;

            try {

                this.flagX = flagX;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setFinishOnClose(boolean finishOnClose) {

            Builder builder2 = null;

            try {

                this.finishOnClose = finishOnClose;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setIntentUri(String intentUri) {

            Builder builder2 = null;

            try {

                this.intentUri = intentUri;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }

        public Builder setTitle(String title) {

            Builder builder2 = null;

            try {

                this.title = title;

                builder2 = this;

            } catch (RequestFault ex) {

                builder2 = null;
            }

            return builder2;
        }
    }

}

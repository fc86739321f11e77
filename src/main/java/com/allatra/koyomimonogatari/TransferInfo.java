package com.allatra.koyomimonogatari;

import android.content.Context;
import android.content.Intent;
import android.provider.BaseColumns;

import java.net.URISyntaxException;

/**
 * What the download queue holds about one download, for the broadcasts that tell of it. The
 * columns are named with the calls of the code that writes them.
 */
class TransferInfo {

    private static final String[] COLUMNS = {
            com.google.android.gms.ads.R.toString(3339, ""),   // HttpRequest.toContentValues: url
            com.google.android.gms.ads.R.toString(6, ""),      // HttpRequest.toContentValues: title
            com.google.android.gms.ads.R.toString(8, ""),      // HttpRequest.toContentValues: data
            com.google.android.gms.ads.R.toString(1485, ""),   // HttpRequest.toContentValues: intent
            CacheEntry.COLUMN_PATH,
            com.google.android.gms.ads.R.toString(3, ""),      // DownloadStatusNotifier.onConnected
            CacheEntry.COLUMN_BYTES_READ
    };

    private final String[] row;

    private TransferInfo(String[] row) {
        this.row = row;
    }

    /**
     * The download with the id, or null when the queue has none.
     */
    static TransferInfo load(Context context, String id) {
        String[] row = DownloadQueries.queryStrings(context, COLUMNS, BaseColumns._ID + "=?",
                new String[] {id});
        return row == null ? null : new TransferInfo(row);
    }

    private static long number(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    String getUrl() {
        return row[0];
    }

    String getTitle() {
        return row[1];
    }

    String getDescription() {
        return row[2];
    }

    long getContentLength() {
        return number(row[5]);
    }

    long getBytesRead() {
        return number(row[6]);
    }

    /**
     * The intent that asked for the download, as kept in the queue, carrying the download's path
     * under the name that AnimeReceiver reads it by.
     */
    Intent toIntent() {
        Intent intent = null;
        if (row[3] != null) {
            try {
                intent = Intent.parseUri(row[3], 0);
            } catch (URISyntaxException e) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra(com.google.android.gms.ads.R.toString(-75, ""), row[4]);
        return intent;
    }
}

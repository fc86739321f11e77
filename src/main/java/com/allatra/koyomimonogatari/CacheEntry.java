package com.allatra.koyomimonogatari;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A download as a row of the download queue: its id, its local path, its state and its sizes.
 * The columns are named with the calls of the code that writes them.
 */
public class CacheEntry {

    /** The request's id, which is the local path (HttpRequest.toContentValues). */
    static final String COLUMN_PATH = com.google.android.gms.R.valueOf("", 3);

    /** The state's name (DownloadStatusNotifier.markPaused). */
    static final String COLUMN_STATE = com.google.android.gms.R.valueOf("", 1155);

    /** The bytes read so far (DownloadStatusNotifier.onProgress). */
    static final String COLUMN_BYTES_READ = com.google.android.gms.R.valueOf("", 4);

    /** The size of the whole download (DownloadStatusNotifier.onProgress). */
    static final String COLUMN_BYTES_TOTAL = com.google.android.gms.ads.R.toString(-61, "");

    private final Context context;
    private final long id;
    private String path;
    private EntryState state;
    private long size;
    private long bytesDownloaded;
    private EntryListener listener;

    private CacheEntry(Context context, Cursor cursor) {
        this.context = context.getApplicationContext();
        this.id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID));
        read(cursor);
    }

    private void read(Cursor cursor) {
        path = string(cursor, COLUMN_PATH);
        String name = string(cursor, COLUMN_STATE);
        state = name == null ? null : EntryState.valueOf(name);
        size = number(cursor, COLUMN_BYTES_TOTAL);
        bytesDownloaded = number(cursor, COLUMN_BYTES_READ);
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0L : cursor.getLong(index);
    }

    /**
     * Every download in the queue, in the order they were queued.
     */
    public static List<CacheEntry> loadAll(Context context) {
        List<CacheEntry> entries = new ArrayList<>();
        Cursor cursor = DownloadQueries.queryCursor(null, null, context, null);
        if (cursor != null) {
            try {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    entries.add(new CacheEntry(context, cursor));
                }
            } finally {
                cursor.close();
            }
        }
        return entries;
    }

    /**
     * The downloads in the queue whose state is one of those given.
     */
    public static List<CacheEntry> loadByStatus(Context context, EntryState... states) {
        List<EntryState> wanted = Arrays.asList(states);
        List<CacheEntry> entries = new ArrayList<>();
        for (CacheEntry entry : loadAll(context)) {
            if (wanted.contains(entry.getState())) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * The download with the id, or null when the queue has none.
     */
    public static CacheEntry load(Context context, long id) {
        Cursor cursor = DownloadQueries.queryCursor(BaseColumns._ID + "=?",
                new String[] {String.valueOf(id)}, context, null);
        if (cursor == null) {
            return null;
        }
        try {
            return new CacheEntry(context, cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the row again.
     */
    public void refresh() {
        Cursor cursor = DownloadQueries.queryCursor(BaseColumns._ID + "=?",
                new String[] {String.valueOf(id)}, context, null);
        if (cursor != null) {
            try {
                read(cursor);
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Has the download's events, which AnimeReceiver hands out by the download's path, go to the
     * listener.
     */
    public void attach(EntryListener listener) {
        close();
        this.listener = listener;
        AnimeReceiver.getInstance(context).registerListener(path, listener);
    }

    /**
     * Stops the events going to the attached listener.
     */
    public void close() {
        if (listener != null) {
            AnimeReceiver.getInstance(context).unregisterListener(path, listener);
            listener = null;
        }
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public EntryState getState() {
        return state;
    }

    public long getSize() {
        return size;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }
}

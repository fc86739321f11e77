/*
 * Stand-in for the AWS Mobile downloader's download queue provider (the AWS SDK is not part of
 * this build): a content provider over one SQLite table with a row per download. The table has
 * an _id key and takes, as it goes, a column for each name that a caller writes.
 */
package com.amazonaws.mobile.downloader.query;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadQueueProvider extends ContentProvider {

    private static final String TABLE = "downloads";

    private SQLiteOpenHelper helper;
    private final Set<String> columns = new HashSet<>();

    /**
     * The content Uri of the download queue.
     */
    public static Uri z(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".downloadqueue/" + TABLE);
    }

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "download_queue.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + BaseColumns._ID
                        + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private synchronized SQLiteDatabase open(Iterable<String> names) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (columns.isEmpty()) {
            try (Cursor info = db.rawQuery("PRAGMA table_info(" + TABLE + ")", null)) {
                while (info.moveToNext()) {
                    columns.add(info.getString(1));
                }
            }
        }
        if (names != null) {
            for (String name : names) {
                if (columns.add(name)) {
                    db.execSQL("ALTER TABLE " + TABLE + " ADD COLUMN " + quote(name));
                }
            }
        }
        return db;
    }

    private static String where(String selection) {
        return TextUtils.isEmpty(selection) ? "" : " WHERE (" + selection + ")";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = open(values.keySet());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String name : values.keySet()) {
            names.append(names.length() == 0 ? "" : ",").append(quote(name));
            marks.append(marks.length() == 0 ? "?" : ",?");
            args.add(values.get(name));
        }
        String sql = names.length() == 0
                ? "INSERT INTO " + TABLE + " DEFAULT VALUES"
                : "INSERT INTO " + TABLE + " (" + names + ") VALUES (" + marks + ")";
        long id = execute(db, sql, args, true);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = open(values.keySet());
        StringBuilder set = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String name : values.keySet()) {
            set.append(set.length() == 0 ? "" : ",").append(quote(name)).append("=?");
            args.add(values.get(name));
        }
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                args.add(arg);
            }
        }
        int count = (int) execute(db, "UPDATE " + TABLE + " SET " + set + where(selection), args, false);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static long execute(SQLiteDatabase db, String sql, List<Object> args, boolean insert) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, args.get(i));
            }
            return insert ? statement.executeInsert() : statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> names = new ArrayList<>();
        StringBuilder select = new StringBuilder();
        if (projection == null) {
            select.append('*');
        } else {
            for (String name : projection) {
                names.add(name);
                select.append(select.length() == 0 ? "" : ",").append(quote(name));
            }
        }
        SQLiteDatabase db = open(names);
        String order = TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder;
        Cursor cursor = db.rawQuery("SELECT " + select + " FROM " + TABLE + where(selection) + order,
                selectionArgs);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = open(null).delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

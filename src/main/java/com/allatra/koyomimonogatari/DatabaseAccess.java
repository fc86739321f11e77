/*
 * Opens the app database through the shared DatabaseHelper and keeps the last opened
 * SQLiteDatabase in a field. The transaction methods act on that field and do nothing while it is
 * null. Open a database or call setDatabase before beginning a transaction, then call
 * setTransactionSuccessful and endTransaction on the same instance.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {

    protected SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {

        return database;
    }

    public SQLiteDatabase openReadable(Context context) {

        SQLiteDatabase database = null;
        try {
            database = openDatabase(context, false);
        } catch (DatabaseOpenFault ex) {}

        return database;
    }

    public SQLiteDatabase openDatabase(Context context, boolean writable) {

        DatabaseHelper databaseOpHelper = DatabaseHelper.getInstance(context);

        SQLiteDatabase database = null;
        try {
            if (writable) {
                database = databaseOpHelper.getWritableDatabase();
            } else {
                database = databaseOpHelper.getReadableDatabase();
            }
            // The field is updated only after a successful open; if opening throws, the method
            // returns null and the field keeps its earlier value.
            this.database = database;
        } catch (Exception e) {}

        return database;
    }

    public DatabaseAccess() {

        database = null;
    }

    public void release() {}

    public void beginReadTransaction() {

        if (database != null) {

            // Starts the transaction in IMMEDIATE mode rather than the EXCLUSIVE mode used by
            // beginTransaction.
            database.beginTransactionNonExclusive();
        }
    }

    public void beginTransaction() {

        if (database != null) {

            database.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {

        if (database != null) {

            database.setTransactionSuccessful();
        }
    }

    public void endTransaction() {

        if (database != null) {

            database.endTransaction();
        }
    }

    public void setDatabase(SQLiteDatabase database) {

        this.database = database;
    }

}

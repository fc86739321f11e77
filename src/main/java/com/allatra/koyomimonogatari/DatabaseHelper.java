package com.allatra.koyomimonogatari;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static volatile DatabaseHelper INSTANCE = null;

    private DatabaseHelper(Context context) {
        // Schema version 1. Raising it makes SQLiteOpenHelper call onUpgrade, which changes
        // nothing here.
        super(context, com.google.android.gms.R.valueOf(
                "vwka}o%ho",
                5), null, 1);
    }

    /**
     * Obtains an instance of the database helper.
     *
     * @param context the application or activity context for API access
     * @return the shared helper
     */
    public synchronized static DatabaseHelper getInstance(Context context) {
        // Created once. Later calls return the same helper and ignore the context they pass.
        if(INSTANCE == null) INSTANCE = new DatabaseHelper(context);
        return INSTANCE;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

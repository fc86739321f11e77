/*
 * Runs content-resolver queries against the URI from DownloadQueueProvider.z and hands back either
 * a cursor already moved to its last matching row, or null. querySingleArg and queryStrings both
 * go through queryCursor. querySingleArg returns the open cursor, which its caller must close.
 * queryStrings copies that row's columns into a String array and closes the cursor itself.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.database.Cursor;

import com.amazonaws.mobile.downloader.query.DownloadQueueProvider;

public final class DownloadQueries {

    private static String TAG;

    static {
        try {
            TAG = DownloadQueries.class.getSimpleName();
        } catch (DownloadQueriesFault e) {
            // NOOP; catch and continue
        }
    }

    public static Cursor querySingleArg(final String arg, final Context context,
                                        final String[] columns) {
        Cursor cursor = null;

        try {
            com.google.android.gms.R.valueOf("\\ma&:(6", 931);
            final String[] selectionArgs = {arg};

            cursor = queryCursor(com.google.android.gms.R.valueOf("^kg$8&8", 1), selectionArgs, context,
                    columns);
        } catch (DownloadQueriesFault e) {
            // NOOP; catch and continue
        }

        return cursor;
    }

    public static Cursor queryCursor(final String selection, final String[] selectionArgs,
                                     final Context context, final String[] columns) {
        Cursor cursor = null;

        // A null sort order leaves row order to the provider's default, and that order decides
        // which row counts as last.
        final Cursor result = context.getContentResolver().query(
                DownloadQueueProvider.z(context),
                columns,
                selection,
                selectionArgs,
                null
        );

        if (result != null) {
            try {
                // No rows and a failed moveToLast are handled the same way: the cursor is closed
                // here and null is returned, so any non-null result is open and positioned.
                if (result.getCount() != 0 && result.moveToLast()) {
                    cursor = result;
                } else {
                    result.close();
                }
            } catch (RuntimeException e) {
                // Closing before rethrowing stops the cursor from leaking when getCount or
                // moveToLast throws.
                result.close();
                throw e;
            }
        }

        return cursor;
    }

    public static String[] queryStrings(final Context context, final String[] projection,
                                        final String selection, final
                                        String[] selectionArgs) {
        final Cursor cursor = queryCursor(selection, selectionArgs, context, projection);

        String[] results;

        // Null means the resolver returned nothing or the query matched no rows.
        if (cursor == null) {
            results = null;
        } else {
            try {
                // The query used projection as its column list, so cursor index i holds
                // projection[i]; for example, a two-column projection yields a two-element array.
                results = new String[projection.length];

                for (int i = 0; i < projection.length; ++i) {
                    results[i] = cursor.getString(i);
                }
            } finally {
                cursor.close();
            }
        }

        return results;
    }
}

/*
 * Pairs a long id with a Bundle of extras so both can travel inside an Android Intent. fromIntent
 * reads the id and every extra back out. toIntent writes them under a fixed action, optionally
 * addressed to ReceiverService.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class BundledId implements Serializable {

    private static final long serialVersionUID = 5141378432218599173L;
    private final long id;
    private final Bundle extras;

    public BundledId(long id) {
        this.id = id;
        this.extras = new Bundle();
    }

    /**
     * A null Bundle is replaced by an empty one, so getExtras never returns null from either
     * constructor.
     */
    public BundledId(long fileIndex, Bundle extras) {

        this.id = fileIndex;

        if (extras == null) {
            this.extras = new Bundle();
        } else {
            this.extras = extras;
        }
    }

    public static BundledId fromIntent(final Intent intent) {

        BundledId result = null;

        try {

            // -1 is the default for an absent key, so a stored id of -1 is rejected just like a
            // missing one.
            long id = intent.getLongExtra(com.google.android.gms.ads.R.toString(4, ""), -1L);

            if (id == -1L) {

                throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 5));
            }

            // The copied extras still hold the id entry itself; in toIntent the id is put after
            // the extras, so it wins over any same-key entry.
            final Bundle extras = intent.getExtras();

            result = new BundledId(id, extras);

        } catch (IntentFault ie) {

            result = null;
        }

        return result;
    }

    @Deprecated
    public Intent toLegacyIntent() {

        Intent intent = null;

        try {
            // A null context leaves the Intent without a target class, so only its action and
            // extras identify it.
            intent = toIntent(null);

        } catch (IntentFault ie) {

            intent = null;
        }

        return intent;
    }

    public Intent toIntent(final Context context) {

        Intent intent = new Intent();

        if (context != null) {

            intent.setClass(context, ReceiverService.class);
        }

        intent.setAction(com.google.android.gms.R.valueOf("", 6));
        intent.putExtras(extras);
        intent.putExtra(com.google.android.gms.R.valueOf("", 225), id);

        return intent;
    }

    public Bundle getExtras() {
        return extras;
    }

    public long getId() {
        return id;
    }
}

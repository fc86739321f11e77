package com.allatra.koyomimonogatari;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Quick check for Google Play services.
 */
public class PlayServicesCheck {

    /**
     * Checks for availability of Google Play services.
     * @param context application context for API access.
     * @return {@code true} if Google Play services are available,
     *      {@code false} otherwise.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        // Starts false so that a caught failure reports services as unavailable.
        boolean playServicesAvailable = false;
        try {
            // Any code other than SUCCESS counts as unavailable, including ones the user could
            // resolve.
            final int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Play services are available
            if(resultCode == ConnectionResult.SUCCESS) {
                playServicesAvailable = true;
            }
        } catch(AvailabilityCheckException e) {
        }
        return playServicesAvailable;
    }
}

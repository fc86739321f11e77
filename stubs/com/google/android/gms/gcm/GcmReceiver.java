/*
 * Stand-in for Google Cloud Messaging's receiver (a push service is not rebuilt here): it hands a
 * pushed message on to the app's service that listens for the same action.
 */
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent message = new Intent(intent.getAction());
        message.setPackage(context.getPackageName());
        if (intent.getExtras() != null) {
            message.putExtras(intent.getExtras());
        }
        context.startService(message);
    }
}

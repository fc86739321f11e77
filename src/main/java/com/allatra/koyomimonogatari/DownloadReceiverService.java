package com.allatra.koyomimonogatari;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by DownloadStatusNotifier, with the status action, when a download stops, is
 * interrupted or fails. Nothing more is asked of it, so it ends at once.
 */
public class DownloadReceiverService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

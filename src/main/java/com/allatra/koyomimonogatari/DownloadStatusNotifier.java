package com.allatra.koyomimonogatari;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.amazonaws.mobile.downloader.query.DownloadQueueProvider;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * This class centralizes communication of the state of a download. Clients
 * of this class inform it of changes in download list and it transmits
 * that to other interested parties of those states.
 */
public class DownloadStatusNotifier {

    static {
        try {
            logTag = DownloadStatusNotifier.class.getSimpleName();
            lastThrottleNanos = 0;
        } catch (DownloadException f) {}
    }

    private static String logTag ;
    private static long lastThrottleNanos ;

    private final Context context;
    private final LocalBroadcastManager broadcastManager;
    private final Uri queueUri;
    private final ConcurrentMap<String, DownloadState> statesById;

    private final Set<Long> suppressedIds = Collections.synchronizedSet(new HashSet<Long>());

    public DownloadStatusNotifier(Context context, LocalBroadcastManager broadcastManager) {
        this.context = context;
        this.broadcastManager = broadcastManager;
        this.queueUri = DownloadQueueProvider.z(context);
        this.statesById = new ConcurrentHashMap<String, DownloadState>();
    }

    private final DownloadState getOrCreateState(String id) {
        try {
            this.statesById.putIfAbsent(id, new DownloadState());
            return this.statesById.get(id);
        } catch (DownloadException f) {}
        return null;
    }

    private final boolean shouldNotify(DownloadState state, long downloadId, long bytesRead, final long bytesTotal) {
        if (bytesTotal < 0) {
            return false;
        }

        try {
            if (!this.suppressedIds.contains(downloadId)) {
                final ThroughputMeter meter = state.getMeter();
                if (meter == null) {
                    state.setMeter(new ThroughputMeter(bytesRead, bytesTotal));
                    return true;
                } else {
                    if (meter.addSample(bytesRead)) {
                        return true;
                    }
                }
            }
        } catch (DownloadException f) {}
        return false;
    }

    /**
     * Updates the status for the specified download in response to
     * the data progress.
     *
     * @param downloadId
     *            the identifier for the download.
     * @param bytesRead
     *            the number of bytes read so far.
     * @param bytesTotal
     *            the total number of bytes in the input.
     */
    public void onProgress(long downloadId, long bytesRead, long bytesTotal) {
        final String id = String.valueOf(downloadId);
        DownloadState state = getOrCreateState(id);

        synchronized(state.lock) {
            // Clamp the reported bytes read to the total, when the total is known.
            long clampedBytesRead = bytesRead;
            if (bytesTotal >= 0 && bytesRead > bytesTotal) {
                clampedBytesRead = bytesTotal;
            }

            // Check if the broadcast change should be sent out.
            if (shouldNotify(state, downloadId, bytesRead, bytesTotal)) {
                // Send new event for updated throughput and rate.
                final Intent notify = buildIntent(downloadId, state);
                notify.setAction(com.google.android.gms.R.valueOf("", 80));
                notify.putExtra(com.google.android.gms.R.valueOf("", 459), downloadId);
                notify.putExtra(com.google.android.gms.ads.R.toString(5, ""), clampedBytesRead);
                notify.putExtra(com.google.android.gms.ads.R.toString(54, ""), bytesTotal);
                broadcastManager.sendBroadcast(notify);
            }

            if (isThrottleElapsed()) {
                final ContentValues values = new ContentValues();
                values.put(com.google.android.gms.R.valueOf("", 4), clampedBytesRead);
                values.put(com.google.android.gms.ads.R.toString(-61, ""), bytesTotal);
                this.context.getContentResolver().update(this.queueUri, values,
                        com.google.android.gms.ads.R.toString(152, ""), new String[] {id});

                if (this.hasInfo(state)) {
                    state.setBytesDone(clampedBytesRead);
                }
            }
        }
    }

    /**
     * Updates the status for the specified download in response to
     * the connection with the HTTP server being established.
     *
     * @param downloadId
     *            the identifier for the download.
     * @param conn
     *            the HTTP connection established.
     */
    public void onConnected(long downloadId, HttpURLConnection conn) {
        final String id = String.valueOf(downloadId);
        final DownloadState state = getOrCreateState(id);

        synchronized(state.lock) {
            final ContentValues values = new ContentValues();

            final String contentType = conn.getHeaderField(com.google.android.gms.ads.R.toString(145, ""));
            if (contentType != null) {
                values.put(com.google.android.gms.R.valueOf("", 29), contentType);
            }

            final long bytesTotal = HttpHeaders.getContentLength(conn);
            if (bytesTotal >= 0) {
                values.put(com.google.android.gms.ads.R.toString(3, ""), bytesTotal);
            }

            final String etag = conn.getHeaderField(com.google.android.gms.R.valueOf("", 53));
            if (etag != null) {
                values.put(com.google.android.gms.ads.R.toString(90, ""), etag);
            }

            if (values.size() > 0) {
                this.context.getContentResolver().update(this.queueUri, values,
                        com.google.android.gms.R.valueOf("", 32), new String[] {id});
            }

            // Clear the info and reset the throughput meter object.
            state.setInfo(null);
            state.setMeter(new ThroughputMeter(0, bytesTotal));
        }
    }

    /**
     * Private helper method that retrieves the information for a download
     * from the download queue ContentProvider into 'state'.
     *
     * @param downloadId
     * @param state
     */
    final void loadInfo(long downloadId, DownloadState state) {
        final String id = String.valueOf(downloadId);
        TransferInfo info = TransferInfo.load(this.context, id);

        state.setInfo(info);
        if (info != null) {
            // When the info is first loaded, set the bytes read in the
            // state object to match that in the ContentProvider.
            state.setBytesDone(info.getBytesRead());

            // Record when the info was loaded.
            state.setTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * This private helper method builds the download state broadcast message
     * to be sent out to listeners. Assumes caller has <code>lock</code> for
     * the {@link DownloadState} object in the entry.
     *
     * @param downloadId
     * @param state
     * @return The broadcast intent.
     */
    final Intent buildIntent(long downloadId, DownloadState state) {
        Intent intent;

        if (!hasInfo(state)) {
            loadInfo(downloadId, state);
        }

        TransferInfo info = state.getInfo();
        if (info != null) {
            intent = info.toIntent();
            this.putExtraIfNotNull(intent, com.google.android.gms.ads.R.toString(105, ""), info.getUrl());
            this.putExtraIfNotNull(intent, com.google.android.gms.ads.R.toString(507, ""), info.getTitle());
            this.putExtraIfNotNull(intent, com.google.android.gms.ads.R.toString(987, ""), info.getDescription());
            long length = info.getContentLength();
            if (length != 0) {
                intent.putExtra(com.google.android.gms.ads.R.toString(3245, ""), length);
            }
            long now = System.currentTimeMillis();
            intent.putExtra(com.google.android.gms.ads.R.toString(5, ""), now - state.getTimestamp());
            intent.putExtra(com.google.android.gms.ads.R.toString(3, ""), now);
            long timeCreated = intent.getLongExtra(com.google.android.gms.ads.R.toString(140, ""), 0L);
            long storedBytesRead = state.getBytesDone();
            if (timeCreated == 0 && storedBytesRead > 0) {
                intent.putExtra(com.google.android.gms.ads.R.toString(2331, ""), storedBytesRead);
            }
        } else {
            // Return a generic event
            intent = new Intent();
        }

        return intent;
    }

    static boolean isThrottleElapsed() {
        long deltaNano = System.nanoTime() - lastThrottleNanos;
        if (deltaNano >= 2000000000 || deltaNano <= 0) {
            lastThrottleNanos = System.nanoTime();
            return true;
        }
        return false;
    }

    /**
     * This private helper method puts the specified string in the extras
     * bundle of the intent if the string has a non-null value.
     *
     * @param intent
     *            The intent to add the extra to.
     * @param name
     *            The name of the extra.
     * @param value
     *            The value associated with the name.
     */
    private final void putExtraIfNotNull(Intent intent, final String name, final String value) {
        if (value != null) {
            intent.putExtra(name, value);
        }
    }

    private final boolean hasInfo(DownloadState state) {
        return (state.getInfo() != null);
    }

    /**
     * Remove the state maintained for a download entry.
     *
     * @param id the download id.
     */
    private final void removeState(String id) {
        try {
            this.statesById.remove(id);
        } catch (DownloadException f) {}
    }

    /**
     * Keep the state information about each download transfer.
     */
    public static class DownloadState {

        private long bytesDone;

        private ThroughputMeter meter;

        private TransferInfo info;

        private Long timestamp;

        private final Object lock = new Object();

        public long getBytesDone() {
            return bytesDone;
        }

        public void setBytesDone(long bytesDone) {
            try {
                this.bytesDone = bytesDone;
            } catch (DownloadException f) {}
        }

        public ThroughputMeter getMeter() {
            return meter;
        }

        public void setMeter(ThroughputMeter meter) {
            try {
                this.meter = meter;
            } catch (DownloadException f) {}
        }

        public TransferInfo getInfo() {
            return info;
        }

        public void setInfo(TransferInfo info) {
            try {
                this.info = info;
            } catch (DownloadException f) {}
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            try {
                this.timestamp = timestamp;
            } catch (DownloadException f) {}
        }
    }


    /**
     * Updates the status for the specified download in response to
     * a transfer event.
     *
     * @param downloadId
     *            the identifier for the download.
     * @param event
     *            The event that occurred to result in this status
     *            change.
     * @param exceptionMessage
     *            the message from the exception encountered by the
     *            download (or null if none).
     * @param rangeStart
     *            the range start of the data, sent only with
     *            the INTERRUPTED event.
     * @param rangeEnd
     *            the range end of the data, sent only with
     *            the INTERRUPTED event.
     * @param doNotifyUser
     *            true to flag the broadcast for notifying the user,
     *            otherwise false.
     * @param category
     *            The download category.
     */
    public void updateStatus(
            long downloadId,
            TransferEvent event,
            String exceptionMessage,
            long rangeStart,
            long rangeEnd,
            boolean doNotifyUser,
            String category) {
        final String id = String.valueOf(downloadId);
        String status = null;
        String action = null;

        DownloadState state = getOrCreateState(id);

        synchronized(state.lock) {
            switch(event) {
                case STOPPED:
                    status = EntryState.STOPPED.toString();
                    action = com.google.android.gms.ads.R.toString(901, "");
                    break;
                case INTERRUPTED:
                case DISCONNECTED:
                    status = EntryState.INTERRUPTED.toString();
                    action = com.google.android.gms.R.valueOf("", -79);
                    break;
                case FAILED:
                    status = EntryState.FAILED.toString();
                    action = com.google.android.gms.R.valueOf("", 19);
                    break;
            }

            ContentResolver resolver = this.context.getContentResolver();

            // Get the previous status of the entry.
            String prevStatus = null;
            final Cursor cursor = resolver.query(this.queueUri, new String[]{com.google.android.gms.ads.R.toString(4, "")},
                    com.google.android.gms.R.valueOf("", 26), new String[] {id}, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        prevStatus = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }

            if (status == null || !status.equals(prevStatus)
                    || TransferEvent.DISCONNECTED == event) {
                final ContentValues values = new ContentValues();
                values.put(com.google.android.gms.ads.R.toString(-45, ""), status);

                if (exceptionMessage != null) {
                    values.put(com.google.android.gms.R.valueOf("", 6), exceptionMessage);
                }

                // Update the status in the download queue.
                resolver.update(this.queueUri, values, com.google.android.gms.R.valueOf("", 2709),
                        new String[] {id});

                // Notify other interested parties of the change.
                Intent broadcastMessage = buildIntent(downloadId, state);
                broadcastMessage.putExtra(com.google.android.gms.R.valueOf("", 90), downloadId);

                if (exceptionMessage != null) {
                    broadcastMessage.putExtra(com.google.android.gms.R.valueOf("", 6), exceptionMessage);
                }

                broadcastMessage.putExtra(com.google.android.gms.R.valueOf("", 705), category);

                if (TransferEvent.INTERRUPTED == event) {
                    broadcastMessage.putExtra(com.google.android.gms.R.valueOf("", -42), rangeStart);
                    broadcastMessage.putExtra(com.google.android.gms.ads.R.toString(275, ""), rangeEnd);
                }

                broadcastMessage.setAction(action);

                // Drop the cached state for this entry.
                removeState(id);

                if (doNotifyUser) {
                    broadcastMessage.putExtra(com.google.android.gms.ads.R.toString(99, ""), true);
                }
                broadcastManager.sendBroadcast(broadcastMessage);

                // Also start the receiver service with the same action.
                Intent receiverServiceIntent = new Intent();
                receiverServiceIntent.setAction(action);
                receiverServiceIntent.setClass(
                        this.context,
                        DownloadReceiverService.class);
                this.context.startService(receiverServiceIntent);

                if (com.google.android.gms.ads.R.toString(4, "").equals(action)
                        || com.google.android.gms.R.valueOf("", 103).equals(action)) {
                    // Remove this entry from the suppressed set so that
                    // no broadcast change messages are inhibited.
                    unsuppress(downloadId);
                }
            }
        }
    }

    /**
     * Suppresses broadcast of state change.
     *
     * @param downloadId
     *            The download ID associated with the request.
     */
    public void suppress(long downloadId) {
        try {
            this.suppressedIds.add(downloadId);
        } catch (DownloadException f) {}
    }

    /**
     * Resumes broadcast of state change.
     *
     * @param downloadId
     *            The download ID associated with the request.
     */
    public void unsuppress(long downloadId) {
        try {
            this.suppressedIds.remove(downloadId);
        } catch (DownloadException f) {}
    }

    /**
     * Updates the download entry to reflect its pause state.
     *
     * @param downloadId
     *            the identifier for the download.
     */
    public void markPaused(long downloadId) {
        final String id = String.valueOf(downloadId);
        DownloadState state = getOrCreateState(id);

        synchronized(state.lock) {
            // Update the download entry in the download queue database.
            final ContentValues values = new ContentValues();
            final String status = EntryState.PAUSED.toString();
            values.put(com.google.android.gms.R.valueOf("", 1155), status);
            this.context.getContentResolver().update(this.queueUri, values, com.google.android.gms.R.valueOf("", 6),
                    new String[] {String.valueOf(downloadId)});

            // Notify clients that the entry has been paused.
            Intent intent = buildIntent(downloadId, state);
            intent.setAction(com.google.android.gms.R.valueOf("", 4));
            intent.putExtra(com.google.android.gms.R.valueOf("", 2597), downloadId);
            broadcastManager.sendBroadcast(intent);
        }
    }

}

/*
 * An unbound started service that turns intents into queue rows and runs them on a single worker
 * thread, so downloads never overlap. onStartCommand runs on the main thread, while download runs
 * on the executor; both touch the active and ending maps, so those are concurrent. A stop or pause
 * only raises a flag, and the worker checks it before connecting and after each read. Row state
 * goes to the content provider through setState, and events go to DownloadStatusNotifier and local
 * broadcasts.
 */
package com.allatra.koyomimonogatari;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.provider.BaseColumns;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.amazonaws.mobile.downloader.query.DownloadQueueProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download service. It keeps each download as a row of the download queue, downloads it over
 * HTTP to its path, one at a time, and reports through DownloadStatusNotifier. The actions and
 * extras it reads are named with the calls of the code that sends them, those it answers with are
 * named with the calls of AnimeReceiver, which reads them.
 */
public class ReceiverService extends Service {

    private static final String TAG = ReceiverService.class.getSimpleName();

    /** A new download (HttpRequest.toIntent). */
    private static final String ACTION_REQUEST = com.google.android.gms.R.valueOf("", 171);
    /** A download named by its id (BundledId.toIntent), queued again. */
    private static final String ACTION_ID = com.google.android.gms.R.valueOf("", 6);
    /** The requests by id of AnimeReceiver. */
    private static final String ACTION_START = com.google.android.gms.R.valueOf("", 50);
    private static final String ACTION_STOP = com.google.android.gms.ads.R.toString(285, "");
    private static final String ACTION_PAUSE = com.google.android.gms.R.valueOf("", 3);
    private static final String ACTION_RESUME = com.google.android.gms.R.valueOf("", 319);
    private static final String EXTRA_ID = com.google.android.gms.ads.R.toString(297, "");
    private static final String EXTRA_CALLBACK = com.google.android.gms.R.valueOf("", 9);
    /** The callback id that AnimeReceiver.startDownload puts on a new download. */
    private static final String EXTRA_REQUEST_CALLBACK = com.google.android.gms.ads.R.toString(6, "");

    /** AnimeReceiver's answer to a request (one of its id actions), its callback id and its id. */
    private static final String ACTION_ANSWER = com.google.android.gms.ads.R.toString(104, "");
    private static final String EXTRA_ANSWER_CALLBACK = com.google.android.gms.ads.R.toString(399, "");
    private static final String EXTRA_ANSWER_ID = com.google.android.gms.ads.R.toString(5, "");
    /** The action that AnimeReceiver hands out as a completed download. */
    private static final String ACTION_COMPLETED = com.google.android.gms.R.valueOf("", 153);

    /**
     * Bytes per read; progress is reported once per chunk, so a 20000-byte body gives three
     * reports.
     */
    private static final int BUFFER_SIZE = 8192;

    private LocalBroadcastManager broadcastManager;
    private DownloadStatusNotifier notifier;
    private ExecutorService executor;
    /**
     * Resolved once in onCreate, and every insert and update below targets this uri.
     */
    private Uri queueUri;

    /** Downloads queued or running, and those asked to end before they finish. */
    private final Map<Long, Boolean> active = new ConcurrentHashMap<>();
    /**
     * Set only for ids in active, so a stop on an idle id leaves no flag that could cut a later
     * run short.
     */
    private final Map<Long, Boolean> ending = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        notifier = new DownloadStatusNotifier(this, broadcastManager);
        // One thread, so a second start waits until the running download returns.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG));
        queueUri = DownloadQueueProvider.z(this);
    }

    @Override
    public void onDestroy() {
        // Interrupts the running download and drops queued ones; their active entries are not
        // cleared because the service is going away.
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as after a restart, yields a null action, which matches no branch.
        String action = intent == null ? null : intent.getAction();
        try {
            if (ACTION_REQUEST.equals(action)) {
                enqueue(HttpRequest.fromIntent(intent), intent.getStringExtra(EXTRA_REQUEST_CALLBACK));
            } else if (ACTION_ID.equals(action)) {
                BundledId request = BundledId.fromIntent(intent);
                if (request != null) {
                    start(request.getId());
                }
            } else if (ACTION_START.equals(action) || ACTION_RESUME.equals(action)) {
                // A missing id extra gives -1, which start ignores, but the answer still goes out
                // with -1.
                long id = intent.getLongExtra(EXTRA_ID, -1L);
                start(id);
                answer(intent.getStringExtra(EXTRA_CALLBACK), id);
            } else if (ACTION_STOP.equals(action)) {
                long id = intent.getLongExtra(EXTRA_ID, -1L);
                end(id);
                // Reported even when the id was not running, so the caller always hears STOPPED.
                notifier.updateStatus(id, TransferEvent.STOPPED, null, 0L, 0L, false, null);
                answer(intent.getStringExtra(EXTRA_CALLBACK), id);
            } else if (ACTION_PAUSE.equals(action)) {
                long id = intent.getLongExtra(EXTRA_ID, -1L);
                end(id);
                notifier.markPaused(id);
                answer(intent.getStringExtra(EXTRA_CALLBACK), id);
            }
        } catch (IllegalArgumentException e) {
            // Thrown, for example, by the request parsing or the provider; it is logged so one bad
            // intent does not crash the service.
            Log.w(TAG, e);
        }
        // Not sticky: queued rows are not resumed by the system after the process dies.
        return START_NOT_STICKY;
    }

    /**
     * Adds the download to the queue, tells the caller its id, and starts it.
     */
    private void enqueue(HttpRequest request, String callbackId) {
        ContentValues values = request.toContentValues();
        values.put(CacheEntry.COLUMN_STATE, EntryState.QUEUED.toString());
        // The answer is sent before start, so the caller learns the id before any progress event
        // for it.
        long id = ContentUris.parseId(getContentResolver().insert(queueUri, values));
        answer(callbackId, id);
        start(id);
    }

    private void answer(String callbackId, long id) {
        // Callers that gave no callback id get no broadcast.
        if (callbackId == null) {
            return;
        }
        Intent answer = new Intent(ACTION_ANSWER);
        answer.putExtra(EXTRA_ANSWER_CALLBACK, callbackId);
        answer.putExtra(EXTRA_ANSWER_ID, id);
        broadcastManager.sendBroadcast(answer);
    }

    private void start(final long id) {
        // put returns the previous value, so a second start of a queued or running id is a no-op;
        // negative ids are rejected.
        if (id < 0 || active.put(id, Boolean.TRUE) != null) {
            return;
        }
        // Clears any end request left from a previous run, so a restarted download is not cut off
        // at once.
        ending.remove(id);
        // Passing -1 leaves the byte columns unchanged, keeping earlier progress visible while
        // queued.
        setState(id, EntryState.QUEUED, -1L, -1L);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(id);
                } finally {
                    // Runs even if download throws, so the id can be started again.
                    active.remove(id);
                }
            }
        });
    }

    private void end(long id) {
        if (active.containsKey(id)) {
            ending.put(id, Boolean.TRUE);
        }
    }

    private void setState(long id, EntryState state, long bytesRead, long bytesTotal) {
        ContentValues values = new ContentValues();
        values.put(CacheEntry.COLUMN_STATE, state.toString());
        // A negative bytesRead means state only; for example, setState(id, QUEUED, -1, -1) writes
        // one column.
        if (bytesRead >= 0) {
            values.put(CacheEntry.COLUMN_BYTES_READ, bytesRead);
            values.put(CacheEntry.COLUMN_BYTES_TOTAL, bytesTotal);
        }
        getContentResolver().update(queueUri, values, BaseColumns._ID + "=?",
                new String[] {String.valueOf(id)});
    }

    /**
     * Downloads the queued row over HTTP to its path.
     */
    private void download(long id) {
        CacheEntry entry = CacheEntry.load(this, id);
        TransferInfo info = TransferInfo.load(this, String.valueOf(id));
        // A download ended while it waited in the queue is dropped here without connecting, and
        // the flag is consumed.
        if (entry == null || info == null || ending.remove(id) != null) {
            return;
        }
        long bytesRead = 0L;
        long bytesTotal = -1L;
        HttpURLConnection connection = null;
        try {
            setState(id, EntryState.IN_PROGRESS, -1L, -1L);
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            int code = connection.getResponseCode();
            // Any 4xx or 5xx status, for example 404, is reported as FAILED with the code and
            // message, and no file is written.
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                notifier.updateStatus(id, TransferEvent.FAILED, code + " " + connection.getResponseMessage(),
                        0L, 0L, false, null);
                return;
            }
            notifier.onConnected(id, connection);
            bytesTotal = HttpHeaders.getContentLength(connection);
            File file = new File(entry.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                // The result is ignored; a directory that cannot be made surfaces as an
                // IOException when the file is opened.
                parent.mkdirs();
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked between chunks, so a stop or pause takes effect within one buffer.
                    // Returning leaves the partial file, and the finally block disconnects.
                    if (ending.remove(id) != null) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    bytesRead += n;
                    notifier.onProgress(id, bytesRead, bytesTotal);
                }
            }
            // With an unknown length, for example bytesTotal -1 and 5000 bytes read, the row
            // records 5000 of 5000.
            setState(id, EntryState.COMPLETED, bytesRead, bytesTotal < 0 ? bytesRead : bytesTotal);
            // Loaded again after the update, so the completion intent reflects the row as it now
            // stands.
            TransferInfo done = TransferInfo.load(this, String.valueOf(id));
            Intent completed = done == null ? new Intent() : done.toIntent();
            completed.setAction(ACTION_COMPLETED);
            completed.putExtra(EXTRA_ANSWER_ID, id);
            broadcastManager.sendBroadcast(completed);
        } catch (IOException e) {
            // A failure after some bytes, for example 3000 read, counts as INTERRUPTED; one before
            // any byte counts as FAILED.
            notifier.updateStatus(id, bytesRead > 0 ? TransferEvent.INTERRUPTED : TransferEvent.FAILED,
                    e.toString(), bytesRead, bytesTotal, false, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

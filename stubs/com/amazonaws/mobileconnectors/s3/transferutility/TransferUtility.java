/*
 * Stand-in for the AWS SDK's transfer utility (the AWS backend can't be reached here). Downloads
 * copy an object of the S3 stand-in's bucket folder to a file, uploads copy a file into it, one
 * transfer at a time on a background thread, with progress; listeners hear of it on the main
 * thread. The app's transfers are held, with their state, for as long as the app runs, and any
 * utility of the app sees them.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utilities built on the same application context share one Transfers holder from a weak map, so
 * they see the same records, whose ids count up from 1. start hands a record to that holder's
 * single-thread executor, and transfer streams the bytes. Transfers sets the record's state and
 * progress at once, then posts the news to observers and listeners on the main looper. cancel and
 * deleteTransferRecord only change the state or drop the record. The worker notices through ended
 * at its next read and stops without a further state change or error.
 */
public class TransferUtility {

    private static final Map<Context, Transfers> TRANSFERS = new WeakHashMap<>();

    private final AmazonS3Client s3;
    private final Transfers transfers;

    public TransferUtility(AmazonS3Client s3, Context context) {
        this.s3 = s3;
        synchronized (TRANSFERS) {
            Context app = context.getApplicationContext();
            Transfers held = TRANSFERS.get(app);
            if (held == null) {
                held = new Transfers();
                TRANSFERS.put(app, held);
            }
            this.transfers = held;
        }
    }

    public TransferObserver download(String bucket, String key, File file) {
        return start(transfers.add(TransferType.DOWNLOAD, bucket, key, file));
    }

    public TransferObserver upload(String bucket, String key, File file) {
        return start(transfers.add(TransferType.UPLOAD, bucket, key, file));
    }

    public List<TransferObserver> getTransfersWithType(TransferType type) {
        List<TransferObserver> observers = new ArrayList<>();
        for (Record record : transfers.all()) {
            if (record.type == type) {
                observers.add(new TransferObserver(transfers, record));
            }
        }
        return observers;
    }

    public boolean deleteTransferRecord(int id) {
        return transfers.remove(id) != null;
    }

    public boolean resume(int id) {
        Record record = transfers.get(id);
        if (record == null || record.running || record.state == TransferState.COMPLETED) {
            return false;
        }
        transfers.change(record, TransferState.RESUMED_WAITING);
        start(record);
        return true;
    }

    public boolean cancel(int id) {
        Record record = transfers.get(id);
        if (record == null || record.state == TransferState.COMPLETED) {
            return false;
        }
        transfers.change(record, TransferState.CANCELED);
        return true;
    }

    private TransferObserver start(final Record record) {
        // the observer is made first, so that it holds the state the transfer starts from
        TransferObserver observer = new TransferObserver(transfers, record);
        record.running = true;
        transfers.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    transfer(record);
                } finally {
                    record.running = false;
                }
            }
        });
        return observer;
    }

    private boolean ended(Record record) {
        return record.state == TransferState.CANCELED || transfers.get(record.id) != record;
    }

    private void transfer(final Record record) {
        if (ended(record)) {
            return;
        }
        transfers.change(record, TransferState.IN_PROGRESS);
        try {
            InputStream in;
            OutputStream out;
            if (record.type == TransferType.DOWNLOAD) {
                S3Object object = s3.getObject(record.bucket, record.key);
                record.bytesTotal = object.getObjectMetadata().getContentLength();
                in = object.getObjectContent();
                File parent = record.file.getAbsoluteFile().getParentFile();
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException(parent.getPath());
                }
                out = new FileOutputStream(record.file);
            } else {
                if (!record.file.isFile()) {
                    throw new IOException("Not a file: " + record.file);
                }
                record.bytesTotal = record.file.length();
                final InputStream file = new FileInputStream(record.file);
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentLength(record.bytesTotal);
                try {
                    s3.putObject(record.bucket, record.key, new FilterInputStream(file) {
                        @Override
                        public int read(byte[] buffer, int offset, int length) throws IOException {
                            if (ended(record)) {
                                throw new IOException("Canceled");
                            }
                            int n = super.read(buffer, offset, length);
                            if (n > 0) {
                                transfers.progress(record, record.bytesTransferred + n);
                            }
                            return n;
                        }
                    }, metadata);
                } finally {
                    file.close();
                }
                if (!ended(record)) {
                    transfers.change(record, TransferState.COMPLETED);
                }
                return;
            }
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (ended(record)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    transfers.progress(record, record.bytesTransferred + n);
                }
            } finally {
                in.close();
                out.close();
            }
            transfers.change(record, TransferState.COMPLETED);
        } catch (final Exception e) {
            if (!ended(record)) {
                transfers.fail(record, e);
            }
        }
    }

    /** A transfer as held. */
    static final class Record {
        final int id;
        final TransferType type;
        final String bucket;
        final String key;
        final File file;
        volatile TransferState state = TransferState.WAITING;
        volatile long bytesTotal;
        volatile long bytesTransferred;
        volatile boolean running;

        Record(int id, TransferType type, String bucket, String key, File file) {
            this.id = id;
            this.type = type;
            this.bucket = bucket;
            this.key = key;
            this.file = file;
        }
    }

    /** The transfers of one app and their listeners. */
    static final class Transfers {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private final Map<Integer, Record> records = new LinkedHashMap<>();
        private final Map<Integer, List<TransferListener>> listeners = new LinkedHashMap<>();
        private final Map<TransferObserver, Boolean> observers = new WeakHashMap<>();
        private int lastId;

        synchronized Record add(TransferType type, String bucket, String key, File file) {
            Record record = new Record(++lastId, type, bucket, key, file);
            records.put(record.id, record);
            return record;
        }

        synchronized Record get(int id) {
            return records.get(id);
        }

        synchronized List<Record> all() {
            return new ArrayList<>(records.values());
        }

        synchronized Record remove(int id) {
            listeners.remove(id);
            return records.remove(id);
        }

        synchronized void observe(TransferObserver observer) {
            observers.put(observer, Boolean.TRUE);
        }

        private synchronized List<TransferObserver> observersOf(int id) {
            List<TransferObserver> list = new ArrayList<>();
            for (TransferObserver observer : observers.keySet()) {
                if (observer.getId() == id) {
                    list.add(observer);
                }
            }
            return list;
        }

        synchronized void listen(int id, TransferListener listener) {
            List<TransferListener> list = listeners.get(id);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(id, list);
            }
            list.add(listener);
        }

        synchronized void unlisten(int id, TransferListener listener) {
            List<TransferListener> list = listeners.get(id);
            if (list != null) {
                list.remove(listener);
            }
        }

        private synchronized List<TransferListener> listenersOf(int id) {
            List<TransferListener> list = listeners.get(id);
            return list == null ? new ArrayList<TransferListener>() : new ArrayList<>(list);
        }

        void change(final Record record, final TransferState state) {
            record.state = state;
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (TransferObserver observer : observersOf(record.id)) {
                        observer.changed(state);
                    }
                    for (TransferListener listener : listenersOf(record.id)) {
                        listener.onStateChanged(record.id, state);
                    }
                }
            });
        }

        void progress(final Record record, final long bytesCurrent) {
            record.bytesTransferred = bytesCurrent;
            final long bytesTotal = record.bytesTotal;
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (TransferListener listener : listenersOf(record.id)) {
                        listener.onProgressChanged(record.id, bytesCurrent, bytesTotal);
                    }
                }
            });
        }

        void fail(final Record record, final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (TransferListener listener : listenersOf(record.id)) {
                        listener.onError(record.id, e);
                    }
                }
            });
            change(record, TransferState.FAILED);
        }
    }
}

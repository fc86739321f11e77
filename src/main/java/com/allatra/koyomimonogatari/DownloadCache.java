/*
 * Caches remote files by downloading them through the AnimeReceiver instance and copying each
 * finished file into a CacheStorage under its key. Three maps link key to entry id, id to entry
 * and id to listener, and totalSize sums the sizes those downloads reserve. The constructor
 * rebuilds the index from stored entries; put then starts a new download or restarts a known one.
 * The database reports back through the EntryListener methods onStateChanged, onProgress and
 * onError, which update the maps and forward results to listeners, mostly by posting to the main
 * thread. A key is a local path with basePath removed.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DownloadCache
        implements RemoteFileCache, EntryListener {
    private static String TAG;
    /**
     * Placed after a fixed prefix in each remote URI, followed by "/" and the encoded object name.
     */
    private final String bucketName;
    /**
     * Always ends in "/"; removing it from a local path gives the key, so "/c/" and "/c/a/b.mp4"
     * give "a/b.mp4".
     */
    private final String basePath;
    /**
     * Added before the key only in the remote URI, never in the local path; null is stored as the
     * empty string.
     */
    private final String pathPrefix;
    /**
     * Receives completed files under their key and supplies the size limit checked in onProgress.
     */
    private final CacheStorage storage;
    /**
     * Bytes reserved by tracked downloads: raised in rebuildIndex and startDownload, and lowered
     * on completion, cancellation, a bad URI and clear.
     */
    private long totalSize;
    private final AnimeReceiver database;
    /**
     * Entries this cache watches, by database id; rebuildIndex and onResult add to it, and
     * removeEntry and clear remove from it.
     */
    private final HashMap<Long, CacheEntry> entriesById;
    /**
     * Key to id, one id per key; put uses it to decide between restarting an entry and starting a
     * new download.
     */
    private final HashMap<String, Long> idsByKey;
    /**
     * Not every indexed id has a listener, so code reading this map null-checks the result before
     * use.
     */
    private final HashMap<Long, DownloadListener> listenersById;
    static {
        try {
            TAG = DownloadCache.class.getSimpleName();
        } catch (DownloadCacheFault localDownloadCacheFault) {}
    }
    public DownloadCache(Context context, String bucketName, String pathPrefix, String basePath, CacheStorage storage) {
        this.bucketName = bucketName;
        this.pathPrefix = (pathPrefix == null?"":pathPrefix);
        this.storage = storage;
        // Normalised so relativeKey can strip it by length alone: "/c" becomes "/c/".
        if (basePath.endsWith("/"))
            this.basePath = basePath;
        else
            this.basePath = (basePath + "/");

        // Obtained once per cache; all entry queries and requests below go through it.
        this.database = AnimeReceiver.getInstance(context);
        this.entriesById = new HashMap<Long, CacheEntry>();
        this.idsByKey = new HashMap<String, Long>();
        this.listenersById = new HashMap<Long, DownloadListener>();
        // Runs last, once all three maps exist, because it fills them.
        rebuildIndex();
    }

    /**
     * Recomputes the index from every stored entry. A COMPLETED entry whose file exists is copied
     * into storage and then paused. CANCELLED entries are paused. READY entries are restarted and,
     * like IN_PROGRESS and QUEUED entries under basePath, indexed by key.
     */
    private final synchronized void rebuildIndex() {
        List<CacheEntry> entries = this.database.getItems();
        // Reset before the loop; only entries indexed below add their size back.
        this.totalSize = 0L;
        for (CacheEntry entry : entries) {
            switch (entry.getState()) {
                case COMPLETED: {
                    File file;
                    String path = entry.getPath();
                    file = new File(path);
                    // A completed entry whose file is gone is paused without storing anything.
                    if (!file.exists()) {
                        this.database.requestPause(entry.getId(), null);
                        continue;
                    }
                    // Entries outside basePath belong to another cache and are left as they are.
                    if (!path.startsWith(basePath)) continue;
                    String key = relativeKey(path);
                    try {
                        this.storage.store(key, file);
                    } catch(IOException e1) {
                    }
                    this.database.requestPause(entry.getId(), null);
                    continue;
                }
                case CANCELLED:
                    this.database.requestPause(entry.getId(), null);
                    continue;
                case READY:
                    // Restarted, then indexed below like a running entry.
                    this.database.requestStart(entry.getId(), null);
                case IN_PROGRESS:
                case QUEUED:
                    long id = entry.getId();
                    // Ids already indexed are skipped so their size is not counted twice.
                    if (this.entriesById.containsKey(id)) continue;
                    String path = entry.getPath();
                    if (!path.startsWith(basePath)) continue;
                    this.entriesById.put(id, entry);
                    String key = relativeKey(path);
                    // A later entry for a key that is already claimed is stopped and, once the
                    // stop reports a result, paused; only the first entry keeps the key and adds
                    // to totalSize.
                    if (idsByKey.containsKey(key)) {
                        this.database.requestStop(id, new DownloadCallback() {
                            @Override
                            public void onMessage(String errorString) {

                            }

                            @Override
                            public void onResult(long id) {
                                try {
                                    DownloadCache.this.database.requestPause(id, null);
                                } catch (DownloadCacheFault localDownloadCacheFault) {
                                }
                            }
                        });
                    } else {
                        this.totalSize += entry.getSize();
                        this.idsByKey.put(key, entry.getId());
                        // Registers this cache as the entry's EntryListener.
                        entry.attach(this);
                    }

            }
        }
    }
    /**
     * Assumes path starts with basePath, since only its length is removed: "/c/a.mp4" with "/c/"
     * gives "a.mp4".
     */
    private final String relativeKey(String path) {
        String ret = null;
        try {
            ret = path.substring(this.basePath.length());
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
        return ret;
    }
    /**
     * Returns null for a key with no id; otherwise the entry is refreshed before its state is
     * read.
     */
    private final synchronized EntryState getState(String key) {
        Long id;
        CacheEntry entry;
        EntryState ret = null;
        try {
            id = this.idsByKey.get(key);
            if (id == null)
                ret = null;
            else {
                entry = this.entriesById.get(id);
                entry.refresh();
                ret = entry.getState();
            }
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
        return ret;
    }

    /**
     * Closes every watched entry but leaves the maps for the caller to empty.
     */
    private final synchronized void closeEntries() {
        Iterator<CacheEntry> iter = this.entriesById.values().iterator();
        while (iter.hasNext()) {
            iter.next().close();
        }
    }

    /**
     * totalSize grows by size before the request is made; onStateChanged subtracts the entry size on
     * completion. Returns true once the request is handed to the database. Returns false on a
     * malformed URI, after releasing the size and posting the error to the listener on the main
     * thread.
     */
    private final boolean startDownload(final String key, final long size, final DownloadListener listener) {
        this.totalSize += size;
        try {
            // Remote side: a fixed prefix, bucketName, "/", then Uri.encode of pathPrefix plus
            // key, which turns "/" into %2F, so "v/" and "a.mp4" give "v%2Fa.mp4". Local side:
            // basePath plus key.
            this.database.startDownload(new URI(com.google.android.gms.R.valueOf(")674\u007fih", 1089) + this.bucketName + "/" + Uri.encode(this.pathPrefix + key)), this.basePath + key, key, new DownloadCallback() {
                @Override
                public void onMessage(final String errorString) {
                    try {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    listener.onError(key, new IOException(errorString));
                                } catch (CallbackException localCallbackException) {
                                }
                            }
                        });
                    } catch (DownloadCacheFault inst) {
                    }
                }

                @Override
                public void onResult(long id) {
                    // The id of the new entry arrives here. It is registered in all three maps,
                    // then the entry's current state is passed through onStateChanged so a state
                    // reached before attach is still handled.
                    CacheEntry entry = DownloadCache.this.database.getItem(id);
                    // Maps are written under the same lock the synchronized methods hold; attach
                    // and the state replay below run after it is released.
                    synchronized (DownloadCache.this) {
                        DownloadCache.this.listenersById.put(id, listener);
                        DownloadCache.this.entriesById.put(id, entry);
                        DownloadCache.this.idsByKey.put(key, id);
                    }
                    entry.attach(DownloadCache.this);
                    DownloadCache.this.onStateChanged(id, entry.getState());
                }
            }
            , this);
            return true;
        } catch (final URISyntaxException e) {
            this.totalSize -= size;
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onError(key, e);
                    } catch (DownloadCacheFault inst) {
                    }
                }
            });
        }
        return false;
    }

    /**
     * Removes the id from all three maps, closes the entry and asks the database to pause it;
     * totalSize is left for the caller to adjust.
     */
    private final void removeEntry(CacheEntry entry) {
        try {
            long id = entry.getId();
            String key = relativeKey(entry.getPath());
            this.entriesById.remove(id);
            this.idsByKey.remove(key);
            entry.close();
            this.database.requestPause(id, null);
            this.listenersById.remove(id);
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
    }

    /**
     * COMPLETED: the size is released, the file is copied into storage under its key, and the
     * listener is told of success or failure. CANCELLED: the size is released and the entry is
     * dropped. IN_PROGRESS or READY: progress is posted to the main thread with the flag set to
     * true.
     */
    @Override
    public void onStateChanged(long id, EntryState state) {
        if (state == EntryState.COMPLETED) {
            CacheEntry entry = this.entriesById.get(id);
            String path = entry.getPath();
            File file = new File(path);
            this.totalSize -= entry.getSize();
            // Read before removeEntry, which deletes the listener mapping.
            final DownloadListener listener = this.listenersById.get(id);
            // The index is cleared before copying, so even after a failed copy the key is free for
            // a new put.
            removeEntry(entry);
            final String key = relativeKey(path);
            File storedFile;
            try {
                storedFile = this.storage.store(key, file);
            } catch (final IOException e) {
                if (listener != null) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listener.onError(key, e);
                            } catch (DownloadCacheFault inst) {
                            }
                        }
                    });
                }
                return;
            }
            if (listener != null) {
                // Called directly on the current thread, unlike the error path above, which posts
                // to the main thread.
                listener.onFinished(new CachedFile(storedFile, key));
            }
        }
        else if (state == EntryState.CANCELLED) {
            CacheEntry entry = this.entriesById.get(id);
            relativeKey(entry.getPath());
            this.totalSize -= entry.getSize();
            removeEntry(entry);
        }
        else if ((state == EntryState.IN_PROGRESS) || (state == EntryState.READY)) {
            // State-driven updates pass true as the flag, while byte-level updates from onProgress
            // pass false.
            final DownloadListener listener = this.listenersById.get(id);
            if (listener != null) {
                final CacheEntry entry = this.entriesById.get(id);
                // Refreshed before the byte counts are read.
                entry.refresh();
                final String key = relativeKey(entry.getPath());
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onProgress(key, true, entry.getBytesDownloaded(), entry.getSize());
                        } catch (DownloadCacheFault localDownloadCacheFault) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Drops all listeners, closes every entry, empties the key and id maps and releases their size.
     */
    @Override
    public synchronized void clear() {
        try {
            clearListeners();
            closeEntries();
            this.entriesById.clear();
            this.idsByKey.clear();
            this.totalSize = 0L;
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
    }

    /**
     * True only for READY or IN_PROGRESS; QUEUED, finished and unknown keys give false.
     */
    @Override
    public boolean isDownloading(String key) {
        boolean ret=false;
        try {
            EntryState state = getState(key);
            if ((EntryState.READY.equals(state)) || (EntryState.IN_PROGRESS.equals(state)))
                ret = true;
        }
        catch (DownloadCacheFault localDownloadCacheFault) {
            ret = false;
        }
        return ret;
    }

    /**
     * Unknown key: nothing happens. Null listener: the mapping is removed. A new listener
     * different from the stored one gets one progress update, posted to the main thread, if the
     * entry is READY or IN_PROGRESS; setting the same listener again sends nothing.
     */
    @Override
    public synchronized void setListener(String key, DownloadListener listener) {
        final Long id = this.idsByKey.get(key);
        if (id == null)
            return;
        if (listener == null)
            this.listenersById.remove(id);
        else {
            final CacheEntry entry = this.entriesById.get(id);
            if (entry == null)
                return;
            DownloadListener downloadListener = this.listenersById.get(id);
            this.listenersById.put(id, listener);
            if (downloadListener == listener)
                return;
            entry.refresh();
            final EntryState state = entry.getState();
            if ((state == EntryState.READY) || (state == EntryState.IN_PROGRESS)) {

                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DownloadCache.this.onStateChanged(id, state);
                        } catch (DownloadCacheFault localDownloadCacheFault) {
                        }
                    }
                });
            }
        }
    }

    @Override
    public synchronized void clearListeners() {
        try {
            this.listenersById.clear();
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
    }

    /**
     * Always throws UnsupportedOperationException; files enter the cache only through put.
     */
    @Override
    public void add(File file, String path, DownloadListener listener) {
        try {
            throw new UnsupportedOperationException(com.google.android.gms.R.valueOf("Gcxzws8lthimnprugg*", 18));
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
    }

    /**
     * True while a key is indexed, in any state, until completion, cancellation or clear removes
     * it.
     */
    @Override
    public synchronized boolean contains(String key) {
        boolean bool = false;
        try {
            bool = idsByKey.get(key) != null;
        } catch (DownloadCacheFault localDownloadCacheFault) {
        }
        return bool;
    }


    /**
     * Known key: the listener replaces any earlier one and the database is asked to restart the
     * entry, without reserving the size again. Unknown key: startDownload reserves cacheSize and
     * requests a new download.
     */
    @Override
    public synchronized void put(final String key, final long cacheSize, final DownloadListener listener) {
        Long id = this.idsByKey.get(key);
        if (id == null) {
            try {
                startDownload(key, cacheSize, listener);
            } catch (final IllegalStateException e) {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onError(key, e);
                        } catch (DownloadCacheFault localDownloadCacheFault) {
                        }
                    }
                });
            }
        } else {
            this.listenersById.put(id, listener);
            this.database.requestStart(id, null);
        }
    }

    /**
     * Forwards a database error for an id, with its key, to that id's listener on the main thread;
     * an id with no listener is ignored.
     */
    @Override
    public void onError(long id, CacheIOException error) {
        CacheEntry entry = this.entriesById.get(id);
        final DownloadListener listener = this.listenersById.get(id);
        if (listener != null) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onError(relativeKey(entry.getPath()), error);
                    } catch (DownloadCacheFault localDownloadCacheFault) {
                    }
                }
            });
        }
    }

    @Override
    public long getSize() {
        return this.totalSize;
    }

    /**
     * Notifies the progress of the request.
     */
    @Override
    public void onProgress(long id, final long bytesCurrent, final long bytesTotal) {
        final DownloadListener listener = this.listenersById.get(id);
        CacheEntry entry = this.entriesById.get(id);
        final String key = relativeKey(entry.getPath());
        long maxSize = this.storage.getMaxSize();
        // Limit check: if the key is not stored yet and the reported total exceeds
        // storage.getMaxSize, the download is stopped and no progress is posted. Example: a total
        // of 150 MB against a 100 MB limit stops it, while 80 MB does not.
        if (!(this.storage.exists(key)) && (bytesTotal > maxSize)) {
            // Whether the stop fails or succeeds, the listener gets an IllegalStateException whose
            // message is formatted from the key and both sizes via SizeFormatter.
            this.database.requestStop(id,
                new DownloadCallback() {
                    @Override
                    public void onMessage(String message) {
                        // The database message is replaced by the formatted text.
                        message = String.format(com.google.android.gms.ads.R.toString(
                                8,
                                "Kf\u007fghc){0rs}wpz7~pv~<:;l'-\"tljub(}xjb~hjb1aznp6x~9?h<xf|%$&0d('?h*+($(n<9+7s;3vr+w"),
                                new Object[]{key, SizeFormatter.formatSize(bytesTotal, true),
                                SizeFormatter.formatSize(maxSize, true)});
                        if (listener != null) {
                            listener.onError(key, new IllegalStateException(message));
                        }
                    }

                    @Override
                    public void onResult(long id) {
                        String message = String.format(com.google.android.gms.R.valueOf("@ekebdeoo,kgcu156g26" +
                                "sm|:os=jm!/1%!7f4!3/ki>n*(2760&v:9!z8=>6:`2+9!e)!hl9e", 3363),
                                new Object[]{key, SizeFormatter.formatSize(bytesTotal, true), SizeFormatter.formatSize(maxSize, true)});
                        if (listener != null) {
                            listener.onError(key, new IllegalStateException(message));
                        }
                    }
                }
                );
            return;
        }
        else if (listener != null) {
            // Below the limit, progress is posted with the flag false.
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onProgress(key, false, bytesCurrent, bytesTotal);
                    } catch (DownloadCacheFault localDownloadCacheFault) {
                    }
                }
            });
            return;
        }
    }

}

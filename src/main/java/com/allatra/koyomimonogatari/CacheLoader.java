package com.allatra.koyomimonogatari;

import android.os.ConditionVariable;

import com.amazonaws.AmazonClientException;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Iterates a remote listing merged with the entries already held in the
 * local cache.
 * <p/>
 * The listing runs on a background thread. Remote entries that also exist
 * locally are compared with the local copy, and entries that exist only
 * locally are returned after the listing ends. The loader pauses while too
 * many results are waiting to be consumed.
 */
public class CacheLoader implements Iterator<ObjectEntry>, Iterable<ObjectEntry>,
        ObjectLister.ListingListener, Runnable {

    private static final String TAG = CacheLoader.class.getSimpleName();

    private final CloudContext provider;
    private final ExecutorService executor;
    private final String bucket;
    private final String localDir;
    private final String prefix;
    private final Future task;
    private final boolean recursive;

    /* Bounded queue of things retrieved */
    private Queue<ObjectEntry> queue = new ConcurrentLinkedQueue<>();
    private HashMap<String,CachedFile> localEntries = new HashMap<>();
    private ConditionVariable dataReady = new ConditionVariable();
    /**
     * Starts open so the loader does not block before the first pause.
     */
    private ConditionVariable throttle = new ConditionVariable(true);

    private volatile boolean running = true;

    private volatile AmazonClientException error = null;

    private AtomicInteger pendingCount;

    CacheLoader(CloudContext provider, String bucket, String localDir, String prefix,
                ExecutorService executor, boolean recursive) {
        this.provider = provider;
        this.executor = executor;
        pendingCount = new AtomicInteger();
        pendingCount.set(0);

        this.bucket = bucket;
        // A null directory is treated as the empty string.
        this.localDir = (localDir == null) ? "" : localDir;
        this.prefix = prefix;
        // Passed on to ObjectLister as its recursive flag.
        this.recursive = recursive;

        // Listing starts as soon as the loader is built, so items may already be queued before the
        // first hasNext.
        task = executor.submit(this);
    }

    public boolean isDrained() {
        // True only while the loader is still running and the consumer has caught up, so more
        // items may still arrive.
        return queue.isEmpty() && running;
    }

    /**
     * Stops iteration in between calls to {@linkplain #hasNext()}.
     */
    public void cancel() {
        // Clearing running first lets the loop see the stop. Opening the throttle wakes a loader
        // paused in block, and cancel(true) interrupts it.
        if(running && !task.isDone()) {
            running = false; // Stop the listing
            throttle.open(); // Release the throttled loader
            task.cancel(true);
        }
    }

    @Override
    public boolean hasNext() {
        try {
            // NB: always call this prior to the !queue.isEmpty() check below
            dataReady.close();

            // Never block, queue is fully populated and drained
            if(queue.isEmpty() && !running) {
                return false;
            }
            // We have an entry for the iterator
            else if(!queue.isEmpty()) {
                return true;
            }
            // Wait for either the queue to get an item or the loading
            // thread to finish.
            else {
                // Returns once the loader opens after adding an item, on stop, or when the listing
                // ends.
                dataReady.block();
                // Did this unblock because we got an error from underlying
                // task?
                if(error != null) throw error;

                // If not, return whether we have an iterator now. A wake left over from an item
                // already taken finds the queue empty while the listing runs: wait again.
                return !queue.isEmpty() || hasNext();
            }
        } catch(LoaderException e) {
            return false;
        }
    }


    @Override
    public Iterator<ObjectEntry> iterator() {
        // Returns itself, so the results can be iterated only once.
        return this;
    }

    @Override
    public void onError(AmazonClientException e) {
        try {
            // Stored for the consumer; hasNext rethrows it after its next wake from block.
            error = e;
        } catch(LoaderException ex) {
        }
    }

    @Override
    public ObjectEntry next() {
        try {
            if(hasNext()) {
                ObjectEntry r = queue.poll();

                // This will cause the loading thread to unblock once enough
                // items have been consumed.
                if(pendingCount.decrementAndGet() == 300) throttle.open();
                return r;
            }
            else if(error != null) {
                throw error;
            }
            // This may be null, though. Calling code is required to handle
            // this value.
            return null;
        } catch(LoaderException e) {
            return null;
        }
    }

    @Override
    public void remove() {
        try {
            // Removal is not supported.
            throw new UnsupportedOperationException(
                    com.google.android.gms.R.valueOf("Tbef|n,ca{0bgcdzdc}}4",
                            6));
        } catch(LoaderException e) {
        }
    }

    @Override
    public void run() {
        try {
            // Establish the context and handler.
            final CacheStorage storage = provider.getStorage();
            final ObjectLister lister = new ObjectLister(provider.getClient(),
                    provider.getCredentialsProvider(), provider.getClientConfiguration(), bucket,
                    prefix, recursive, this);

            // Index the existing local files by their local name so they can
            // be matched against the remote listing.
            for(File f : storage.listFiles(localDir)) {
                if(!f.exists()) continue;
                String localName = storage.getLocalName(f.getAbsolutePath());
                CachedFile cf = new CachedFile(f, localName);
                localEntries.put(localName, cf);
            }

            // Iterate the incoming listing and queue objects.
            for(S3ObjectEntry e : lister) {
                // The item is counted before it is queued. Reaching 600 closes the throttle so the
                // block below pauses the loader.
                if(pendingCount.incrementAndGet() >= 600) {
                    throttle.close();
                }

                // Checked per listed item, so a cancel takes effect at the next entry.
                if(!running) {
                    lister.stop();
                    dataReady.open(); // the consumer might be blocking on it
                    return;
                }

                // There is a chance that we have an entry locally
                CachedFile l = localEntries.remove(e.getName());

                if(l != null) {
                    // The local copy replaces the remote entry. It is marked STALE when it is
                    // older or of another size.
                    if(l.getLastModified() < e.getLastModified() || l.getSize() != e.getSize()) {
                        l.setState(ObjectState.STALE);
                    }
                    queue.add(l);
                } else {
                    // Runs a provider lookup for every remote-only entry not already RESOLVED, on
                    // the loader thread.
                    if(!ObjectState.RESOLVED.equals(e.getState())) {
                        // Look up the owner from the provider.
                        e.setState(provider.getOwner(e.getName()));
                    }
                    queue.add(e);
                }

                dataReady.open();

                // Pause as long as the queue is still full.
                if(pendingCount.get() >= 600) throttle.block();
            }

            // Add any remaining local only items to the list of supplied entries
            for(CachedFile l : localEntries.values())
                queue.add(l);

            // Mark the listing as finished before the consumer is woken, so that it sees the end.
            running = false;

            // Finally open dat' box.
            dataReady.open();
        } catch(LoaderException e) {
            // A failure here ends the iteration, so a waiting consumer is not left blocked.
            running = false;
            dataReady.open();
        }
    }

}

/*
 * Turns paged S3 listObjects calls into a lazy Iterable of S3ObjectEntry. Each iterator fetches a
 * page only when its buffer runs dry and follows the listing's next marker until the listing is no
 * longer truncated. The shared volatile stopped flag lets another thread cut every open iterator
 * short.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lists the objects of a bucket under a prefix, page by page as it is iterated, each named by its
 * key after the prefix. Not recursive, the keys further down are given once, by their folder. A
 * failed listing ends the iteration and goes to the listener.
 */
public class ObjectLister implements Iterable<S3ObjectEntry> {

    /**
     * Hears of a listing that failed.
     */
    public interface ListingListener {
        void onError(AmazonClientException e);
    }

    private static final String DELIMITER = RemoteFileCache.SEPARATOR;

    private final AmazonS3Client client;
    private final String bucket;
    private final String prefix;
    private final boolean recursive;
    private final ListingListener listener;
    /**
     * Volatile because stop() may run on a thread other than the one iterating.
     */
    private volatile boolean stopped;

    public ObjectLister(AmazonS3Client client, AWSCredentialsProvider credentialsProvider,
                        ClientConfiguration clientConfiguration, String bucket, String prefix,
                        boolean recursive, ListingListener listener) {
        // With no client given, one is built from the credentials and configuration; otherwise
        // those two arguments go unused.
        this.client = client != null ? client : new AmazonS3Client(credentialsProvider, clientConfiguration);
        this.bucket = bucket;
        // A null prefix becomes "", so the substring calls below always strip a known length.
        this.prefix = prefix == null ? "" : prefix;
        this.recursive = recursive;
        this.listener = listener;
    }

    /**
     * Ends the iteration before its next entry.
     */
    public void stop() {
        stopped = true;
    }

    @Override
    public Iterator<S3ObjectEntry> iterator() {
        return new Iterator<S3ObjectEntry>() {
            // Held per iterator, so each iterator() call lists again from the first page.
            private final ArrayDeque<S3ObjectEntry> page = new ArrayDeque<>();
            private String marker;
            private boolean more = true;

            @Override
            public boolean hasNext() {
                // Loops because a page can add nothing, for example when its only key equals the
                // prefix, which is skipped.
                while (page.isEmpty() && more && !stopped) {
                    load();
                }
                // Checks stopped again, so entries already buffered are not handed out after
                // stop().
                return !page.isEmpty() && !stopped;
            }

            private void load() {
                ObjectListing listing;
                try {
                    // A null delimiter when recursive lists every key below the prefix; otherwise
                    // deeper keys fold into common prefixes.
                    listing = client.listObjects(new ListObjectsRequest(bucket, prefix, marker,
                            recursive ? null : DELIMITER, null));
                } catch (AmazonClientException e) {
                    // Ends the iteration, so hasNext returns false once the buffer is empty.
                    more = false;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    return;
                }
                for (S3ObjectSummary summary : listing.getObjectSummaries()) {
                    // Key "docs/a.txt" under prefix "docs/" gives "a.txt"; the key "docs/" itself
                    // gives "" and is dropped.
                    String name = summary.getKey().substring(prefix.length());
                    if (!name.isEmpty()) {
                        page.add(new S3ObjectEntry(summary, name));
                    }
                }
                for (String folder : listing.getCommonPrefixes()) {
                    // A common prefix "docs/img/" becomes a folder entry named "img/".
                    page.add(new S3ObjectEntry(folder.substring(prefix.length())));
                }
                more = listing.isTruncated();
                // The marker is sent with the next request so that listing resumes after this
                // page.
                marker = listing.getNextMarker();
            }

            @Override
            public S3ObjectEntry next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return page.poll();
            }
        };
    }
}

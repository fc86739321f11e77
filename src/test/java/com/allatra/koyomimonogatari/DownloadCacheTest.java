/*
 * Drives DownloadCache against rows inserted into the download queue provider, and against a
 * CacheStorage limited to 1000 bytes. The queue helper fakes the rows that the download service
 * would keep. A test then calls the cache's callbacks (onProgress, onStateChanged, onError) as
 * that service would. It idles the main looper where listener reports are posted there. The
 * requested helper reads the services that the cache started, through Robolectric's shadow of the
 * application.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import com.amazonaws.mobile.downloader.query.DownloadQueueProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private String base;
    private CacheStorage storage;

    @Before
    public void setUp() throws Exception {
        // Clears AnimeReceiver's static instance so that no receiver from an earlier test carries
        // over.
        ReflectionHelpers.setStaticField(AnimeReceiver.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
        // The trailing slash is kept here. The rebuild test strips it to show that the constructor
        // accepts both forms.
        base = tmp.newFolder("dl").getPath() + "/";
        storage = new CacheStorage(tmp.newFolder("cache"), 1000);
    }

    /** A row of the download queue as the download service keeps it. */
    static long queue(Application app, String path, EntryState state, long size, long done) {
        // Every row shares one dummy URI. Only the local path, state and byte counts differ
        // between rows.
        ContentValues values = new HttpRequest.Builder(URI.create("http://localhost/x"), path).build()
                .toContentValues();
        values.put(CacheEntry.COLUMN_STATE, state.toString());
        values.put(CacheEntry.COLUMN_BYTES_TOTAL, size);
        values.put(CacheEntry.COLUMN_BYTES_READ, done);
        // The id is the last segment of the inserted row's URI, and it is the id that the
        // callbacks take.
        return ContentUris.parseId(app.getContentResolver().insert(DownloadQueueProvider.z(app), values));
    }

    private boolean requested(String action) {
        // Counts only intents aimed at ReceiverService, so other started services with the same
        // action don't match.
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (action.equals(intent.getAction())
                    && ReceiverService.class.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void watchedDownloadReportsProgressAndEndsInCache() throws Exception {
        long id = queue(app, base + "movies/run.bin", EntryState.IN_PROGRESS, 100, 40);
        DownloadCache cache = new DownloadCache(app, "media", "", base, storage);
        Waits.Recorder listener = new Waits.Recorder();

        cache.setListener("movies/run.bin", listener);
        // Setting the listener posts the current 40 of 100 to the main looper. The first report
        // carries TRUE and later ones carry FALSE.
        shadowOf(Looper.getMainLooper()).idle();
        cache.onProgress(id, 70, 100);
        shadowOf(Looper.getMainLooper()).idle();
        byte[] data = Waits.bytes(100);
        // The file must exist before COMPLETED, because completion moves its content into storage.
        Waits.write(new File(base + "movies/run.bin"), data);
        cache.onStateChanged(id, EntryState.COMPLETED);

        assertArrayEquals(new long[] {40, 100}, listener.progress.get(0));
        assertEquals(Boolean.TRUE, listener.flags.get(0));
        assertArrayEquals(new long[] {70, 100}, listener.progress.get(1));
        assertEquals(Boolean.FALSE, listener.flags.get(1));
        CachedFile file = (CachedFile) listener.finished.get(0);
        assertEquals("movies/run.bin", file.getName());
        assertArrayEquals(data, Files.readAllBytes(file.getFile().toPath()));
        assertTrue(storage.exists("movies/run.bin"));
        assertFalse(cache.contains("movies/run.bin"));
        assertEquals(0, cache.getSize());
    }

    @Test
    public void rebuildsIndexFromQueue() throws Exception {
        Waits.write(new File(base + "done.bin"), Waits.bytes(30));
        queue(app, base + "done.bin", EntryState.COMPLETED, 30, 30);
        queue(app, base + "gone.bin", EntryState.COMPLETED, 30, 30);
        queue(app, base + "run.bin", EntryState.IN_PROGRESS, 100, 10);
        queue(app, base + "run.bin", EntryState.QUEUED, 50, 0);
        long ready = queue(app, base + "ready.bin", EntryState.READY, 20, 0);
        queue(app, tmp.getRoot() + "/elsewhere.bin", EntryState.QUEUED, 70, 0);
        File other = Waits.write(new File(tmp.getRoot(), "x"), Waits.bytes(5));
        queue(app, other.getPath(), EntryState.COMPLETED, 5, 5);

        // Building the cache rebuilds the index from the queue: completed rows with a file under
        // base go to storage, and ones without a file are dropped. Rows outside base are neither
        // tracked nor moved.
        DownloadCache cache = new DownloadCache(app, "media", null, base.substring(0, base.length() - 1), storage);

        assertTrue(storage.exists("done.bin"));
        assertFalse(storage.exists("gone.bin"));
        assertTrue(cache.contains("run.bin"));
        assertTrue(cache.isDownloading("run.bin"));
        assertTrue(cache.contains("ready.bin"));
        // Progress for a READY row only has to return without throwing.
        cache.onProgress(ready, 5, 20);
        assertFalse(cache.contains("elsewhere.bin"));
        assertTrue(other.exists());
        assertEquals(120, cache.getSize());
        // The three action names are built at run time by the same helper that the app uses.
        assertTrue(requested(com.google.android.gms.R.valueOf("", 50)));
        assertTrue(requested(com.google.android.gms.ads.R.toString(285, "")));
        assertTrue(requested(com.google.android.gms.R.valueOf("", 3)));
    }

    @Test
    public void downloadLargerThanStorageIsStoppedWithoutProgress() {
        // The 5000-byte total exceeds the storage's 1000-byte limit.
        long id = queue(app, base + "big.bin", EntryState.IN_PROGRESS, 5000, 0);
        DownloadCache cache = new DownloadCache(app, "media", "", base, storage);
        Waits.Recorder listener = new Waits.Recorder();
        cache.setListener("big.bin", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the initial report, so that only reports caused by the next progress call are
        // checked.
        listener.progress.clear();

        cache.onProgress(id, 10, 5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(listener.progress.isEmpty());
        // Oversized progress gives the listener nothing, and it starts the same service action
        // that the rebuild test saw.
        assertTrue(requested(com.google.android.gms.ads.R.toString(285, "")));
        cache.onStateChanged(id, EntryState.CANCELLED);
        assertFalse(cache.contains("big.bin"));
        assertEquals(0, cache.getSize());
    }

    @Test
    public void errorsReachListener() {
        long id = queue(app, base + "run.bin", EntryState.IN_PROGRESS, 100, 0);
        // With a space in the bucket name, put ends in a URISyntaxException for its listener, and
        // nothing finishes.
        DownloadCache cache = new DownloadCache(app, "bad bucket", "", base, storage);
        Waits.Recorder fetched = new Waits.Recorder();
        Waits.Recorder put = new Waits.Recorder();

        cache.setListener("run.bin", fetched);
        CacheIOException marker = new CacheIOException("run.bin", "reset");
        cache.onError(id, marker);
        cache.put("new.bin", 10, put);
        shadowOf(Looper.getMainLooper()).idle();

        // onError passes on the very exception instance it was given.
        assertEquals(marker, fetched.errors.get(0));
        assertTrue(put.errors.get(0) instanceof URISyntaxException);
        assertTrue(put.finished.isEmpty());
        assertFalse(cache.contains("new.bin"));
    }
}

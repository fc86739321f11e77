/*
 * Tests the S3 transfer cache against a bucket kept as files under the folder that the s3.root
 * property names. put() downloads an object under the "movies/" prefix and hands the finished file
 * to the cache storage, reporting progress to a listener. add() uploads a local file under that
 * same prefix. create() also looks at the transfers the utility already holds. Completed downloads
 * go into storage, failed ones are dropped, and a paused one is tracked and resumed. The cache
 * only counts transfers still in flight: a finished download leaves contains() false and the size
 * 0.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class S3TransferCacheTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private AmazonS3Client client;
    private File bucket;
    private File downloads;
    private CacheStorage storage;
    /**
     * 100 × 1024 = 102400 bytes, the object that setUp places at media/movies/a.bin.
     */
    private final byte[] data = Waits.bytes(100 * 1024);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File root = tmp.newFolder("s3");
        // Set before the client is built, and cleared in tearDown so that other tests never see
        // it.
        System.setProperty("s3.root", root.getPath());
        bucket = new File(root, "media");
        Waits.write(new File(bucket, "movies/a.bin"), data);
        downloads = tmp.newFolder("downloads");
        // The second argument is 1 << 20 = 1048576, ten times the test object.
        storage = new CacheStorage(tmp.newFolder("cache"), 1 << 20);
        client = new AmazonS3Client(null, new ClientConfiguration());
    }

    @After
    public void tearDown() {
        System.clearProperty("s3.root");
    }

    private S3TransferCache create() {
        // Bucket "media" with prefix "movies/", so the name "a.bin" maps to key movies/a.bin, the
        // same key the later tests download directly.
        return S3TransferCache.create(app, client, "media", "movies/", downloads.getPath(), storage);
    }

    @Test
    public void putDownloadsObjectIntoCacheWithProgress() throws Exception {
        S3TransferCache cache = create();
        final Waits.Recorder listener = new Waits.Recorder();

        cache.put("a.bin", data.length, listener);
        // True right after put(), while the download is still running.
        assertTrue(cache.contains("a.bin"));
        Waits.until(() -> !listener.finished.isEmpty());

        CachedFile file = (CachedFile) listener.finished.get(0);
        assertEquals("a.bin", file.getName());
        assertArrayEquals(data, Files.readAllBytes(file.getFile().toPath()));
        assertTrue(storage.exists("a.bin"));
        // Last progress pair: both values are 102400, so the final report gives the whole object.
        long[] last = listener.progress.get(listener.progress.size() - 1);
        assertEquals(data.length, last[0]);
        assertEquals(data.length, last[1]);
        assertTrue(listener.errors.isEmpty());
        assertFalse(cache.contains("a.bin"));
        assertEquals(0, cache.getSize());
    }

    @Test
    public void addUploadsFileIntoBucketFolder() throws Exception {
        S3TransferCache cache = create();
        final Waits.Recorder listener = new Waits.Recorder();
        byte[] upload = Waits.bytes(20000);

        // The upload goes to key movies/up/b.bin, so the 20000 bytes must appear in the bucket
        // folder under that path.
        cache.add(Waits.write(tmp.newFile("progress.dat"), upload), "up/b.bin", listener);
        Waits.until(() -> !listener.finished.isEmpty());

        S3ObjectEntry entry = (S3ObjectEntry) listener.finished.get(0);
        assertEquals("up/b.bin", entry.getName());
        assertEquals(upload.length, entry.getSize());
        assertArrayEquals(upload, Files.readAllBytes(new File(bucket, "movies/up/b.bin").toPath()));
    }

    @Test
    public void createStoresCompletedTransfersAndDropsFailedOnes() {
        TransferUtility utility = new TransferUtility(client, app);
        final TransferObserver done = utility.download("media", "movies/a.bin", new File(downloads, "a.bin"));
        // The key doesn't exist, so this transfer ends in FAILED; the wait below lasts until both
        // transfers have reached their end states.
        final TransferObserver failed = utility.download("media", "movies/gone.bin", new File(downloads, "gone.bin"));
        Waits.until(() -> {
            done.refresh();
            failed.refresh();
            return done.getState() == TransferState.COMPLETED && failed.getState() == TransferState.FAILED;
        });

        // Built after both transfers have finished, so it must sort them as it is created.
        S3TransferCache cache = create();

        assertTrue(storage.exists("a.bin"));
        assertFalse(cache.contains("a.bin"));
        // No download records remain: the completed one and the failed one are both removed from
        // the utility.
        assertTrue(utility.getTransfersWithType(TransferType.DOWNLOAD).isEmpty());
    }

    @Test
    public void createTracksAndResumesAPausedTransfer() {
        final TransferObserver paused = new TransferUtility(client, app)
                .download("media", "movies/a.bin", new File(downloads, "a.bin"));
        // The observer's internal record. The test waits until the download has completed and is
        // no longer running, then marks it PAUSED. create() thus sees a paused transfer whose data
        // is already downloaded.
        final Object record = ReflectionHelpers.getField(paused, "record");
        Waits.until(() -> paused.getState() == TransferState.COMPLETED
                && !(Boolean) ReflectionHelpers.getField(record, "running"));
        ReflectionHelpers.setField(record, "state", TransferState.PAUSED);

        final S3TransferCache cache = create();

        // Tracked as pending with its full size of 102400, until the resumed transfer moves it
        // into storage.
        assertTrue(cache.contains("a.bin"));
        assertEquals(data.length, cache.getSize());
        Waits.until(() -> storage.exists("a.bin") && !cache.contains("a.bin"));
        assertEquals(0, cache.getSize());
    }
}

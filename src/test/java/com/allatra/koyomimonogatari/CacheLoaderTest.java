/*
 * Checks how CacheLoader lists a bucket folder and merges it with the local cache. Each test
 * writes objects into a temporary folder named "media", which is the bucket name passed to
 * CacheLoader. It also writes local copies into the CacheStorage folder, then iterates a loader
 * running on a single-thread executor. The s3.root property is set in setUp before CloudContext is
 * built, and cleared in tearDown along with the executor.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazonaws.ClientConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CacheLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File bucket;
    private File cacheDir;
    private CloudContext cloud;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        File root = tmp.newFolder("s3");
        System.setProperty("s3.root", root.getPath());
        bucket = new File(root, "media");
        bucket.mkdirs();
        cacheDir = tmp.newFolder("cache");
        // The storage gets 1 << 20 = 1048576 bytes, which is far more than any test writes.
        cloud = new CloudContext(null, new ClientConfiguration(), new CacheStorage(cacheDir, 1 << 20));
    }

    @After
    public void tearDown() {
        System.clearProperty("s3.root");
        executor.shutdownNow();
    }

    /**
     * Writes size bytes under bucket/key and sets the modification time, since the merge compares
     * that time with the local copy's time.
     */
    private File object(String key, int size, long modified) throws Exception {
        File file = Waits.write(new File(bucket, key), Waits.bytes(size));
        file.setLastModified(modified);
        return file;
    }

    /**
     * Local copies sit flat in cacheDir under the name relative to the prefix: "same.bin" pairs
     * with "movies/same.bin".
     */
    private File local(String name, int size, long modified) throws Exception {
        File file = Waits.write(new File(cacheDir, name), Waits.bytes(size));
        file.setLastModified(modified);
        return file;
    }

    /**
     * Keys each result by getName(), so an entry repeated under the same name would overwrite the
     * earlier one and not be counted twice.
     */
    private Map<String, ObjectEntry> load(String prefix, boolean recursive) {
        Map<String, ObjectEntry> results = new HashMap<>();
        for (ObjectEntry result : new CacheLoader(cloud, "media", "", prefix, executor, recursive)) {
            results.put(result.getName(), result);
        }
        return results;
    }

    @Test
    public void listsBucketMergedWithLocalCopies() throws Exception {
        long t = 1700000000000L;
        object("movies/same.bin", 10, t);
        object("movies/older.bin", 10, t);
        object("movies/resized.bin", 10, t);
        object("movies/remote.bin", 12, t);
        object("movies/sub/deep.bin", 3, t);
        local("same.bin", 10, t + 60000);
        local("older.bin", 10, t - 60000);
        local("resized.bin", 11, t + 60000);
        local("local.bin", 5, t);

        // The outcomes by case: same.bin is newer locally with an equal size, so DEFAULT.
        // older.bin is 60000 ms older locally, so STALE. resized.bin is newer but 11 bytes against
        // 10, so STALE. local.bin is only local. remote.bin is only remote. sub/ is a folder. That
        // makes 6 entries.
        Map<String, ObjectEntry> results = load("movies/", false);

        assertEquals(6, results.size());
        assertEquals(ObjectState.DEFAULT, results.get("same.bin").getState());
        assertEquals(ObjectState.STALE, results.get("older.bin").getState());
        assertEquals(ObjectState.STALE, results.get("resized.bin").getState());
        assertTrue(results.get("local.bin") instanceof CachedFile);
        S3ObjectEntry remote = (S3ObjectEntry) results.get("remote.bin");
        assertEquals(12, remote.getSize());
        assertEquals(ObjectState.RESOLVED, remote.getState());
        assertTrue(results.containsKey("sub/"));
        // With recursive set to true, the nested object shows up under its path below the prefix.
        assertTrue(load("movies/", true).containsKey("sub/deep.bin"));
    }

    @Test
    public void pausesAtAFullQueueAndGoesOnAsItIsConsumed() throws Exception {
        // "%04d" gives names many/0000 through many/0699.
        for (int i = 0; i < 700; i++) {
            object(String.format("many/%04d", i), 1, 1700000000000L);
        }
        CacheLoader loader = new CacheLoader(cloud, "media", "", "many/", executor, true);
        // The sleep lets the loader's task on the executor run ahead of the consumer before any
        // item is taken.
        Thread.sleep(300);

        int count = 0;
        while (loader.hasNext()) {
            loader.next();
            count++;
        }
        assertEquals(700, count);
    }

    @Test
    public void failedOwnerLookupEndsTheIteration() throws Exception {
        object("movies/remote.bin", 1, 1700000000000L);
        // Reuses the working context's storage, so only the owner lookup differs.
        CloudContext failing = new CloudContext(null, new ClientConfiguration(), cloud.getStorage()) {
            @Override
            public ObjectState getOwner(String name) {
                throw new LoaderException();
            }
        };
        CacheLoader loader = new CacheLoader(failing, "media", "", "movies/", executor, false);
        // hasNext runs on its own executor with a 20 second limit, so a loader that blocks fails
        // with a TimeoutException instead of hanging the test.
        assertFalse(Executors.newSingleThreadExecutor().submit(loader::hasNext).get(20, TimeUnit.SECONDS));
    }
}

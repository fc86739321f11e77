/*
 * Robolectric test that reads queue rows back through AnimeReceiver's query methods. It checks the
 * order of rows, their state and byte counts, filtering by state, and lookup by id.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimeReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        // Clears the static singleton so that getInstance builds a fresh receiver over this test's
        // application.
        ReflectionHelpers.setStaticField(AnimeReceiver.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void queueListsDownloadsWithTheirState() {
        // The queued rows are given a size and a byte count; the asserts below read back 100 as
        // the size and 40 as the bytes downloaded.
        long running = DownloadCacheTest.queue(app, "/dl/a.bin", EntryState.IN_PROGRESS, 100, 40);
        long paused = DownloadCacheTest.queue(app, "/dl/b.bin", EntryState.PAUSED, 50, 5);
        AnimeReceiver receiver = AnimeReceiver.getInstance(app);

        List<CacheEntry> all = receiver.getItems();
        assertEquals(2, all.size());
        // The running row is expected first, in the order the rows were queued.
        assertEquals(running, all.get(0).getId());
        assertEquals(EntryState.IN_PROGRESS, all.get(0).getState());
        assertEquals(40, all.get(0).getBytesDownloaded());
        assertEquals(100, all.get(0).getSize());

        // Only the paused row matches, since no row is in FAILED.
        List<CacheEntry> pausedOnly = receiver.getItemsByType(EntryState.PAUSED, EntryState.FAILED);
        assertEquals(1, pausedOnly.size());
        assertEquals("/dl/b.bin", pausedOnly.get(0).getPath());

        assertEquals(EntryState.PAUSED, receiver.getItem(paused).getState());
        // An id with no row gives null rather than throwing.
        assertNull(receiver.getItem(paused + 100));
    }
}

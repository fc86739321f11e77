/*
 * Robolectric tests of AppHelper's backup and finish calls. The replies are canned files in a
 * temporary folder, and Start.toTop points the app at a local address. LambdaBackend.lastRequest
 * returns the last body sent to a function, which the tests parse as JSON to check what was sent.
 * The callbacks fire off the test thread, so results pass through atomic or synchronized holders
 * and are awaited before asserting.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static JsonObject lastRequest(String function) {
        // Decodes the recorded request bytes as UTF-8 and expects a JSON object at the top level.
        return JsonParser.parseString(new String(LambdaBackend.lastRequest(function), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void backupSendsTheSavedIdsAndReportsItFinished() throws Exception {
        File replies = temp.newFolder("replies");
        JsonObject label = new JsonObject();
        label.addProperty(com.google.android.gms.ads.R.toString(1599, ""), "backup-7");
        // The backup reply carries a label, which the callback should hand back inside a
        // BackupResponse.
        Replies.write(replies, Replies.BACKUP, label);
        Replies.write(replies, Replies.BACKUP_FINISHED, null);
        Start.toTop(replies, "http://localhost:8080");
        // Saves two daily records, whose keys, k1 and k2, the backup request must carry.
        Start.saveDaily(Replies.record("k1", 2016, 3, "Day1", 1, null), Replies.record("k2", 2016, 3, "Day2", 1, null));

        // Set from the callback thread; Start.waitFor waits on it, and the value it yields is
        // cast.
        final AtomicReference<Object> reply = new AtomicReference<>();
        AppHelper.getInstance().backup(new DefaultCallback() {
            @Override
            public void onEvent(Object param) {
                reply.set(param);
            }
        });
        assertEquals("backup-7", ((BackupResponse) Start.waitFor(reply::get)).getLabel());
        JsonArray ids = lastRequest(Replies.BACKUP).getAsJsonArray(com.google.android.gms.ads.R.toString(475, "?=)?"));
        // Compared as sets, so the order of the ids in the request does not matter.
        assertEquals(new HashSet<>(Arrays.asList("k1", "k2")),
                new HashSet<>(Arrays.asList(new com.google.gson.Gson().fromJson(ids, String[].class))));

        final AtomicReference<Boolean> finished = new AtomicReference<>();
        AppHelper.getInstance().finishBackup("backup-7", new DefaultCallback() {
            @Override
            public void onEvent(Object param) {
                finished.set(true);
            }
        });
        Start.waitFor(finished::get);
        // The finish request must carry the label that the backup reply gave.
        assertEquals("backup-7", lastRequest(Replies.BACKUP_FINISHED).get(com.google.android.gms.R.valueOf("", 4)).getAsString());
    }

    /** A finish call that fails is told by onStart alone; one that goes through, by onEvent. */
    @Test
    public void theFinishCallsTellFailureAndSuccessOnce() throws Exception {
        // Only the restore-finished reply is written, so finishBackup has no reply and fails,
        // while finishRestore succeeds.
        File replies = temp.newFolder("replies");
        Replies.write(replies, "koyomimonogatari_app_restore_finished", null);
        Start.toTop(replies, "http://localhost:8080");

        // Synchronized because both callbacks add from threads other than the test's.
        final List<String> told = Collections.synchronizedList(new ArrayList<String>());
        // no backup-finished reply: that call fails
        AppHelper.getInstance().finishBackup("backup-7", new DefaultCallback() {
            @Override
            public void onStart() {
                told.add("backup failed");
            }

            @Override
            public void onEvent(Object param) {
                told.add("backup done");
            }
        });
        AppHelper.getInstance().finishRestore("restore-7", new DefaultCallback() {
            @Override
            public void onStart() {
                told.add("restore failed");
            }

            @Override
            public void onEvent(Object param) {
                told.add("restore done");
            }
        });
        // Waits until both calls have been told and the restore one came last. The assert then
        // also requires each call to be told exactly once, through the expected method.
        Waits.until(() -> told.size() > 1 && told.get(told.size() - 1).startsWith("restore"));
        assertEquals(Arrays.asList("backup failed", "restore done"), told);
    }
}

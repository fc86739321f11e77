/*
 * Runs push handling under Robolectric. One test starts the app twice on the same reply folder. It
 * checks that the endpoint and the topic subscription from the first start are the ones the second
 * start has. The other test feeds messages to the listener service while the app's process is in
 * the background. It then checks the notification's text and target, and that a repeated message
 * doesn't post a new notification.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.allatra.koyomimonogatari.data.PushListenerService;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Holds the backend reply files; each test gets a new folder.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theFirstStartRegistersOnceAndTheNextStartReadsTheEndpointBack() throws Exception {
        File replies = temp.newFolder("replies");
        // Writes the replies and starts a fresh process through the splash to the top screen.
        Start.toTop(replies, "example.test");
        SnsPushManager push = CloudServices.getInstance().getPushManager();
        final TaggedValue topic = push.getTopics().get(0);
        // Runs the main looper until the first topic has a value, and keeps that value to compare
        // after the restart.
        String subscription = Start.waitFor(() -> topic.hasValue() ? topic.getValue() : null);
        String endpoint = push.getEndpointArn();
        assertFalse(endpoint.isEmpty());

        // the next start of the same install: a new process, where a new registration would get a new token
        ReflectionHelpers.setStaticField(GoogleCloudMessaging.class, "instance", null);
        // Drops the app's singletons again but keeps the same reply folder. The returned intent
        // must name the top screen.
        Intent top = Start.toTop(replies, "example.test");
        assertEquals(TopActivity.class.getName(), top.getComponent().getClassName());
        final SnsPushManager next = CloudServices.getInstance().getPushManager();
        // Right after the second start, the endpoint is already the first one.
        assertEquals(endpoint, next.getEndpointArn());
        final TaggedValue nextTopic = next.getTopics().get(0);
        // Waits until push is enabled and the topic is filled again. The short sleep then gives
        // background work time to replace the endpoint, which the next two checks would catch.
        Start.waitFor(() -> next.isEnabled() && nextTopic.hasValue() ? true : null);
        Thread.sleep(200);
        assertEquals(endpoint, next.getEndpointArn());
        assertEquals(subscription, nextTopic.getValue());
    }

    /**
     * Builds a message intent with the bundle as extras and a sender, and runs the listener
     * service through create and one start command.
     */
    private static void deliver(Bundle data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data).putExtra("from", "sender");
        Robolectric.buildService(PushListenerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aMessageInTheBackgroundIsNotifiedOnceAndOpensTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        Host.registerServices();
        // Reset so that messages recorded by another test in the same process can't affect which
        // messages count as repeats here.
        ReflectionHelpers.setStaticField(PushListenerService.class, "receivedMessages", null);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        // The app's only listed process has cached importance, so the app counts as being in the
        // background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // a message that carries no text comes first
        Bundle blank = new Bundle();
        blank.putString(com.google.android.gms.ads.R.toString(99, "'!#'2$="), "");
        // Delivered first; the check below only concerns the notification with id 0.
        deliver(blank);
        Bundle message = new Bundle();
        message.putString(com.google.android.gms.R.valueOf("hct{hmn", 5), "Hello");
        deliver(message);
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Hello", shadowOf(shown).getContentText());
        // The notification's pending intent opens the splash screen, not the screen the app was
        // last on.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

        deliver(message);
        // The same Notification object is still under id 0, so the repeated message posted nothing
        // new.
        assertSame(shown, shadowOf(notifications).getNotification(0));
    }
}

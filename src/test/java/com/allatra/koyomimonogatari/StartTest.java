/*
 * Robolectric tests of the app's start, from the splash screen through its startup steps to the
 * top screen or the error screen. Each test gets a fresh temporary folder of canned replies. setUp
 * fills it with the config and auth replies and hands it to Start.freshProcess, so a test adds
 * only the replies it varies, above all the movie reply. The tests follow the screen changes by
 * reading the intents each activity started, through Start.next and Start.open, rather than by
 * running the activities in turn.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File replies;

    @Before
    public void setUp() throws Exception {
        replies = temp.newFolder("replies");
        // The token "t7" written here is what the launcher test later reads back from AppHelper's
        // config.
        Replies.write(replies, Replies.CONFIG, Replies.config(1, "t7", "2016/1/5"));
        Replies.write(replies, Replies.AUTH, Replies.auth("example.test"));
        Start.freshProcess(replies);
    }

    @Test
    public void launcherRunsTheStepsToTheTopScreen() throws Exception {
        Replies.write(replies, Replies.MOVIE, Replies.movies(Replies.marker(1, "A")));
        Activity splash = Start.launch(true);

        ShadowActivity.IntentForResult next = Start.next(splash);
        assertEquals(TopActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("t7", AppHelper.getInstance().config.token);
        assertEquals("A title", AppHelper.getInstance().movies.items[0].title);
    }

    @Test
    public void aStepWithNoReplyOpensTheErrorScreenAndItsRetryRunsTheStepAgain() throws Exception {
        // No movie reply has been written, so the step fails and the splash starts AkakomaActivity
        // for a result under request code 3.
        Activity splash = Start.launch(true);

        ShadowActivity.IntentForResult error = Start.next(splash);
        assertEquals(AkakomaActivity.class.getName(), error.intent.getComponent().getClassName());
        assertEquals(3, error.requestCode);

        // The missing reply is written only now, so the retry that follows reruns the step and
        // finds it.
        Replies.write(replies, Replies.MOVIE, Replies.movies(Replies.marker(1, "A")));
        Activity akakoma = Start.open(error.intent);
        akakoma.findViewById(R.id.akakomaRetryButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(akakoma).getResultCode());
        // Robolectric does not pass a finished activity's result back by itself; receiveResult
        // hands RESULT_OK to the splash, which then goes on to the top screen.
        shadowOf(splash).receiveResult(error.intent, Activity.RESULT_OK, null);

        assertEquals(TopActivity.class.getName(), Start.next(splash).intent.getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashWaitEndsTheStart() throws Exception {
        Activity splash = Start.launch(false);
        splash.onBackPressed();
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Half a second of real time lets background work post what it would, and idling the main
        // looper runs it; after back, neither the splash fragment nor a next screen may appear.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, splash.getFragmentManager().findFragmentById(R.id.activitySplashFragmentReplace));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRestartGoesToTheStepsWithoutTheSplashImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper.getInstance().restartApp(app);
        Activity splash = Start.open(shadowOf(app).getNextStartedActivity());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splashImage).getVisibility());
    }

    @Test
    public void aScreenOpenedBeforeTheSplashSendsTheAppBackToIt() {
        // KiyakuActivity, opened directly without the splash having run, starts SplashActivity and
        // finishes itself.
        Activity top = Robolectric.buildActivity(KiyakuActivity.class).setup().get();

        Intent intent = shadowOf(top).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(top.isFinishing());
    }
}

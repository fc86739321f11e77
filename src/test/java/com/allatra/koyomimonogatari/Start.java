package com.allatra.koyomimonogatari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaBackend;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Starts the app on Robolectric as the launcher would, with the backend stand-in pointed at a
 * folder of replies, and follows it from screen to screen. Test and start code only.
 */
final class Start {

    private Start() {
    }

    /** A fresh process: the app's singletons are dropped and the host's names registered. */
    static void freshProcess(File replies) {
        for (Class<?> type : new Class<?>[]{AppHelper.class, ProgressStore.class, FileCache.class, FontManager.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        CloudServices.setInstance(null);
        ReflectionHelpers.setStaticField(BaseActivity.class, "splashShown", false);
        System.setProperty(LambdaBackend.FOLDER_PROPERTY, replies.getAbsolutePath());
        Host.registerServices();
    }

    /**
     * Runs the start with replies that lead to the top screen (a movie reply is written unless
     * there is one) and gives the intent that opens it.
     */
    static Intent toTop(File replies, String domain) throws Exception {
        writeTopReplies(replies, domain);
        freshProcess(replies);
        return next(launch(true)).intent;
    }

    /** The config (teaser mode), auth and, unless there is one, movie replies. */
    static void writeTopReplies(File replies, String domain) throws Exception {
        Replies.write(replies, Replies.CONFIG, Replies.config(1, "t7", "2016/1/5"));
        Replies.write(replies, Replies.AUTH, Replies.auth(domain));
        if (!new File(replies, Replies.MOVIE + ".json").exists()) {
            Replies.write(replies, Replies.MOVIE, Replies.movies());
        }
    }

    /**
     * Saves a daily reply's records as the start's fourth step does in the daily mode. That step
     * can't keep progress here (its cipher's name is hidden), so the test takes its part.
     */
    static void saveDaily(JsonObject... records) {
        AppHelper.getInstance().config.index = 0;
        DailyCalendarResponse daily = new GsonDataBinder().deserialize(
                Replies.dailyCalendar(records).toString().getBytes(), DailyCalendarResponse.class);
        for (int i = 0; i < daily.size(); i++) {
            ProgressStore.getInstance().saveRecord(daily.getItem(i));
        }
    }

    /** Opens the launcher activity of the manifest; a touch ends the splash wait at once. */
    static Activity launch(boolean touch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (touch) {
            splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        return splash;
    }

    /** The next screen that the activity opens, waiting for its background work (20 s at most). */
    static ShadowActivity.IntentForResult next(Activity activity) throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        return waitFor(new Callable<ShadowActivity.IntentForResult>() {
            @Override
            public ShadowActivity.IntentForResult call() {
                return shadow.getNextStartedActivityForResult();
            }
        });
    }

    /** Runs the main looper until the condition gives a value (20 s at most). */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Opens the screen that an intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

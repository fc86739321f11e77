/*
 * Drives the app from launch to the first screen that opens nothing further. It then prints that
 * screen's view tree and renders it to a PNG. Each pass waits for the screen's next started
 * activity and opens it. A non-splash screen with no start queued ends the loop. describe() walks
 * the visible views depth-first, and write() draws the decor view into a bitmap at its laid-out
 * size.
 */
package com.allatra.koyomimonogatari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): opens the launcher activity on Robolectric with the backend
 * stand-in pointed at the folder named by -Dlambda.replies (a sample folder, written by Replies,
 * when none is given), lets the splash steps run, and prints which screen it reached and what that
 * screen shows. It also writes a PNG of that screen (-Dstart.png, target/start.png by default).
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.HiddenResources.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String folder = System.getProperty(LambdaBackend.FOLDER_PROPERTY);
        if (folder == null) {
            File sample = new File("target/sample-replies");
            // The movie reply with two markers is written before writeTopReplies, which only
            // writes an empty movie reply when none exists, so these two markers are kept.
            Replies.write(sample, Replies.MOVIE, Replies.movies(Replies.marker(1, "First"), Replies.marker(2, "Second")));
            Start.writeTopReplies(sample, "example.test");
            folder = sample.getPath();
        }
        System.out.println("Backend replies: " + new File(folder).getAbsolutePath());
        Start.freshProcess(new File(folder));

        // No touch, so the splash screen's wait runs its own course.
        Activity screen = Start.launch(false);
        while (true) {
            // Fails with "timed out" if a screen starts nothing within 20 s.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = Start.next(screen);
            System.out.println(screen.getClass().getSimpleName() + " opens "
                    + next.intent.getComponent().getShortClassName());
            screen = Start.open(next.intent);
            // A splash screen is always followed further, even when its next start isn't queued
            // yet.
            if (!(screen instanceof SplashActivity) && shadowOf(screen).peekNextStartedActivityForResult() == null) {
                break;
            }
        }
        // Lets pending main-thread work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Reached: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        describe(root, "  ");
        File png = new File(System.getProperty("start.png", "target/start.png"));
        write(root, png);
        System.out.println("Screen image: " + png.getAbsolutePath());
    }

    private static void describe(View view, String indent) {
        // An invisible view is skipped together with its whole subtree, since the return comes
        // before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view with empty text falls through to the next branch and is printed only if its
        // class is in the app's package. Children are printed two spaces deeper.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view.getClass().getName().startsWith("com.allatra")) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void write(View root, File png) throws Exception {
        // Sized from the decor view's current layout, so the screen must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the parent folders so that the default target/start.png can be written on a
        // fresh tree.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

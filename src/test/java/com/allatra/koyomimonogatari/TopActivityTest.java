/*
 * Robolectric tests of the top screen: turning the cover, the first-run notice, the daily calendar
 * pager and its month header pages, a day's special content, the sound button, and dragging the
 * calendar open or shut. A small HTTP server on the loopback address answers every request with
 * one PNG. Its base URL goes into the intent that opens the top screen, so image and sound
 * addresses lead to it. setUp saves three March 2016 daily records and opens the screen, and
 * reopen swaps in other records. Tests act through touches and clicks, idle the main looper to run
 * what those post, and poll background results with Start.waitFor.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.PlayImageButton;
import com.allatra.koyomimonogatari.view.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Host.HiddenResources.class, MovieTest.PlayerWithHeaders.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopActivityTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ServerSocket server;
    private String base;
    private TopActivity top;
    private android.content.Intent topIntent;

    /**
     * Serves every path with one PNG, as the image server would. It reads past the request's
     * headers without parsing them, since the session header's name is hidden.
     */
    static ServerSocket imageServer() throws Exception {
        // The path is relative, so the tests must run with the module folder as the working
        // directory.
        final byte[] png = Files.readAllBytes(new File("src/main/res/drawable-nodpi/cover.png").toPath());
        // Port 0 lets the system pick a free port, which setUp reads back; the server binds to the
        // loopback address only.
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serve = new Thread(() -> {
            // One client is served at a time; close() makes the blocked accept throw, the catch
            // swallows it, and the loop ends because the socket is now closed.
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                    // Reads up to the blank line that ends the headers; a request body, if any, is
                    // never read.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    }
                    OutputStream out = client.getOutputStream();
                    // The length and Connection: close let the client read exactly the image and
                    // stop; leaving the try block closes the socket.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + png.length + "\r\nConnection: close\r\n\r\n")
                            .getBytes(StandardCharsets.ISO_8859_1));
                    out.write(png);
                } catch (IOException e) {
                    // closed
                }
            }
        });
        // A daemon thread cannot keep the test JVM alive.
        serve.setDaemon(true);
        serve.start();
        return server;
    }

    /** The top screen as the splash opens it, over three days of March 2016. */
    @Before
    public void setUp() throws Exception {
        server = imageServer();
        base = "http://127.0.0.1:" + server.getLocalPort();
        // The same base is used later to build the sound address base/DayN.mp3.
        topIntent = Start.toTop(temp.newFolder("replies"), base);
        // Three days in one month give four pages: the March header at position 0 and the days at
        // 1 to 3, so the newest day is at 3.
        Start.saveDaily(Replies.record("k1", 2016, 3, "Day1", 1, null),
                Replies.record("k2", 2016, 3, "Day2", 1, null),
                Replies.record("k3", 2016, 3, "Day3", 1, null));
        top = (TopActivity) Start.open(topIntent);
    }

    /** The top screen opened again over other daily records. */
    private void reopen(com.google.gson.JsonObject... records) throws Exception {
        // The tests that reopen count pages as if only the new records existed, for example five
        // pages for two February records and one March record, so the store is initialized again
        // before saving them.
        ProgressStore.getInstance().initialize();
        Start.saveDaily(records);
        // The new activity replaces top; the one from setUp is left as it was.
        top = (TopActivity) Start.open(topIntent);
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    private ViewPager pager() {
        return (ViewPager) top.findViewById(R.id.fragmentDailyCalendarPager);
    }

    // Gives the day texts of the pages the pager currently holds as child views, not of every
    // adapter page, as a set with no order.
    private Set<String> shownDays() {
        Set<String> days = new HashSet<>();
        ViewPager pager = pager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            days.add(((TextView) pager.getChildAt(i).findViewById(R.id.fragmentDailyCalendarItemDay)).getText().toString());
        }
        return days;
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    // Null means nothing is shown over the top screen.
    private Fragment overTop() {
        return top.getFragmentManager().findFragmentById(R.id.activityTopFragmentReplace);
    }

    /** Drags the cover's corner up and lets go, then waits until the cover has left. */
    private void turnCover() throws Exception {
        View cover = top.findViewById(R.id.fragmentCoverView);
        // Creating the bitmap throws if the cover has no width or height yet, so the helper fails
        // here when the cover is not laid out.
        cover.draw(new Canvas(Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888)));
        View window = top.getWindow().getDecorView();
        int[] at = new int[2];
        cover.getLocationInWindow(at);
        // Example: a cover at window y 100 and 800 high has its bottom at 900, so the press is at
        // (x+10, 890) and the drag ends 90 right and 240 up at (x+100, 650).
        int bottom = at[1] + cover.getHeight();
        // The events go through the decor view, so normal hit testing brings them to the cover.
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, at[0] + 10, bottom - 10));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, at[0] + 100, bottom - 250));
        window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, at[0] + 100, bottom - 250));
        // waitFor goes on while the callable answers null; it answers true once the CoverFragment
        // is no longer over the top.
        Start.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return overTop() instanceof CoverFragment ? null : true;
            }
        });
    }

    @Test
    public void turningTheCoverHandsOverToTheNewestDay() throws Exception {
        // Turning the cover with this boolean preference set leaves nothing over the top, whereas
        // the next test, without it, gets FirstTimeFragment.
        AppHelper.getInstance().getPreferences(top).edit()
                .putBoolean(com.google.android.gms.ads.R.toString(136, ""), true).commit();
        turnCover();
        assertEquals(null, overTop());
        // Position 3 is the newest of the three days, after the header page.
        assertEquals(3, pager().getCurrentItem());
    }

    @Test
    public void theFirstRunNoticeShowsUntilItIsClosed() throws Exception {
        turnCover();
        assertTrue(overTop() instanceof FirstTimeFragment);

        top.findViewById(R.id.fragmentFirstTimeCloseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, overTop());

        // The notice must not come back after the screen is hidden.
        top.onHide();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, overTop());
    }

    // Wraps one item in a JSON array and returns its text, the form that a record's last argument
    // takes.
    private static String tracks(com.google.gson.JsonObject item) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(item);
        return list.toString();
    }

    /** Turns to a day and gives the special content that opens over it. */
    private View specialOf(int position) {
        pager().setCurrentItem(position, false);
        // Idling lets the special fragment for the new day open before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overTop() instanceof DailyCalendarSpecialFragment);
        return overTop().getView();
    }

    private static Object textOf(View view, int id) {
        View text = view.findViewById(id);
        // Views that are not TextViews are read through a field named text, by reflection.
        return text instanceof TextView ? ((TextView) text).getText().toString()
                : org.robolectric.util.ReflectionHelpers.getField(text, "text");
    }

    /** The special items of a day, as the daily reply carries them: each kind shows its group. */
    @Test
    public void aDayWithSpecialItemsShowsTheGroupOfTheirKind() throws Exception {
        reopen(Replies.record("k1", 2016, 3, "Day1", 1, tracks(Replies.newsSpecialItem("Special news", "/news.png"))),
                Replies.record("k2", 2016, 3, "Day2", 1, tracks(Replies.imageItem("Picture", "/t.png", "/s.png"))),
                Replies.record("k3", 2016, 3, "Day3", 1, tracks(Replies.movieSpecialItem("M", "/m.png", "/m.mp4"))),
                Replies.record("k4", 2016, 3, "Day4", 1, null));
        // Group i belongs to day i+1, so day 2 expects the image group visible and the news and
        // movie groups gone; day 4 has no special item and is never opened.
        int[] groups = {R.id.fragmentDailyCalendarSpecialNewsGroup, R.id.fragmentDailyCalendarSpecialImageGroup,
                R.id.fragmentDailyCalendarSpecialMovieGroup};
        for (int day = 1; day <= 3; day++) {
            View special = specialOf(day);
            for (int i = 0; i < groups.length; i++) {
                assertEquals(i == day - 1 ? View.VISIBLE : View.GONE, special.findViewById(groups[i]).getVisibility());
            }
            if (day == 1) {
                assertEquals("Special news", textOf(special, R.id.fragmentDailyCalendarSpecialNewsText));
            } else if (day == 2) {
                assertEquals("Picture", textOf(special, R.id.fragmentDailyCalendarSpecialImageText));
                assertEquals(View.VISIBLE, special.findViewById(R.id.fragmentDailyCalendarSpecialImageSaved).getVisibility());
            } else {
                assertEquals("M header", textOf(special, R.id.fragmentDailyCalendarSpecialMovieTitle));
                assertEquals("M number", textOf(special, R.id.fragmentDailyCalendarSpecialMovieNumber));
                assertEquals("M code", textOf(special, R.id.fragmentDailyCalendarSpecialMovieCode));
                assertEquals("M footer", textOf(special, R.id.fragmentDailyCalendarSpecialMovieFooter));
                // Play starts an activity for a result, which the next line reads.
                special.findViewById(R.id.fragmentDailyCalendarSpecialMoviePlay).performClick();
                android.content.Intent player = shadowOf(top).getNextStartedActivityForResult().intent;
                assertEquals("/m.mp4", player.getStringExtra(com.google.android.gms.ads.R.toString(4, "ijpnmV\u007fy`")));
            }
            special.findViewById(R.id.fragmentDailyCalendarSpecialCloseButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing the special content brings the cover back over the top screen.
            assertTrue(overTop() instanceof CoverFragment);
        }
    }

    // Counts the attached pages that show their month image, which header pages do.
    private int headersShown() {
        int headers = 0;
        for (int i = 0; i < pager().getChildCount(); i++) {
            if (pager().getChildAt(i).findViewById(R.id.fragmentDailyCalendarItemMonthImage).getVisibility() == View.VISIBLE) {
                headers++;
            }
        }
        return headers;
    }

    /** The newest record opens March, so its header page is built at the start. */
    @Test
    public void eachMonthOfTheRecordsHasAHeaderPage() throws Exception {
        reopen(Replies.record("f1", 2016, 2, "Day1", 1, null), Replies.record("f2", 2016, 2, "Day2", 1, null),
                Replies.record("m1", 2016, 3, "Day3", 1, null));
        // With each header before its days, the pages run February header 0, Day1 1, Day2 2, March
        // header 3, Day3 4.
        assertEquals(5, pager().getAdapter().getCount());
        assertEquals(1, headersShown());

        pager().setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // At position 0 the one attached header is February's, shown next to Day1.
        assertEquals(1, headersShown());
        assertTrue(shownDays().contains("Day1"));
    }

    @Test
    public void thePagerShowsTheRecordsWithTheirTextsAndImage() throws Exception {
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals(3, pager().getCurrentItem());
        assertTrue(shownDays().contains("Day3"));

        pager().setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // At position 2 the expected set is exactly the three days at pages 1 to 3.
        assertEquals(new HashSet<>(java.util.Arrays.asList("Day1", "Day2", "Day3")), shownDays());

        // Child 0's image comes from the local server in the background, so the test waits until
        // the view has a drawable.
        final ImageView image = (ImageView) pager().getChildAt(0).findViewById(R.id.fragmentDailyCalendarItemImageView);
        assertNotNull(Start.waitFor(new Callable<Object>() {
            @Override
            public Object call() {
                return image.getDrawable();
            }
        }));
    }

    @Test
    public void theSoundButtonStartsAndStopsTheDaysSound() throws Exception {
        PlayImageButton play = (PlayImageButton) pager().getChildAt(0).findViewById(R.id.fragmentDailyCalendarItemPlayButton);
        String day = ((TextView) pager().getChildAt(0).findViewById(R.id.fragmentDailyCalendarItemDay)).getText().toString();
        // Robolectric's media player fails on a source it has no MediaInfo for; this one lasts
        // 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/" + day + ".mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.sound_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The player shadow keeps the headers it was given for each address; the session header
        // must carry Replies.session().
        assertEquals(Replies.session(), MovieTest.PlayerWithHeaders.HEADERS.get(base + "/" + day + ".mp3")
                .get(com.google.android.gms.R.valueOf("", 179)));

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.sound_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The player is a private field of AppHelper, read by reflection; the second click must
        // have stopped it.
        assertFalse(((android.media.MediaPlayer) org.robolectric.util.ReflectionHelpers.getField(AppHelper.getInstance(), "mediaPlayer")).isPlaying());
    }

    @Test
    public void aDragMovesTheCalendarAndAReleaseSnapsItShutOrOpen() {
        ViewPager pager = pager();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                top.findViewById(R.id.activityTopDailyCalendarFragment).getLayoutParams();
        int height = params.height;

        pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 400));
        pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 390));
        pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 380 - height / 2));
        // The pointer moved 20 + height/2 up, but the margin is only -(10 + height/2), so the
        // first 10 px move does not count; with height 600 the pointer ends at 80 and the margin
        // at -310.
        assertEquals(-(10 + height / 2), params.topMargin);
        pager.onTouchEvent(touch(MotionEvent.ACTION_UP, 100, 380 - height / 2));
        // Released past half the height, the calendar snaps shut to -height once a second of
        // animation time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-height, params.topMargin);

        pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 110));
        pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 110 + height - 20));
        // From the shut position, a drag of height - 20 after the first 10 px brings it near open,
        // and the release snaps it fully open to 0.
        pager.onTouchEvent(touch(MotionEvent.ACTION_UP, 100, 110 + height - 20));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, params.topMargin);
    }
}

package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MovieTest.PlayerWithHeaders.class)
public class MovieTest {

    /** The media player, keeping the headers that each source was given (the sound uses it too). */
    @Implements(MediaPlayer.class)
    public static class PlayerWithHeaders extends ShadowMediaPlayer {

        static final Map<String, Map<String, String>> HEADERS = new HashMap<>();

        @Implementation
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
            HEADERS.put(uri.toString(), headers);
            super.setDataSource(context, uri, headers);
        }
    }

    private static final String BASE = "http://localhost:8080";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Activity top;
    private ListView list;
    private ActivityController<MovieActivity> player;

    @Before
    public void setUp() throws Exception {
        File replies = temp.newFolder("replies");
        Replies.write(replies, Replies.MOVIE, Replies.movies(Replies.marker(1, "A"), Replies.marker(2, "B")));
        top = Start.open(Start.toTop(replies, BASE));
        list = (ListView) top.findViewById(R.id.fragmentMovieList);
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsATitleRowTheMoviesAndAnAboutRow() {
        assertEquals(4, list.getAdapter().getCount());
        // newest first: the reply's last movie is listed first
        assertEquals("B title", text(list.getChildAt(1), R.id.listItemMovieViewMovieTitle));
        assertEquals("B header", text(list.getChildAt(1), R.id.listItemMovieViewMovieHeader));
        assertEquals("A footer", text(list.getChildAt(2), R.id.listItemMovieViewMovieFooter));
    }

    @Test
    public void aboutOpensTheTerms() {
        list.getAdapter().getView(3, null, list).findViewById(R.id.listItemMovieViewMovieAbout).performClick();
        ShadowActivity.IntentForResult terms = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(KiyakuActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals(2, terms.requestCode);
    }

    /** The player as a row's play button opens it, once its surface has come up. */
    private MovieActivity play(int row) {
        list.getChildAt(row).findViewById(R.id.listItemMovieViewMoviePlay).performClick();
        Intent intent = shadowOf(top).getNextStartedActivityForResult().intent;
        assertEquals(MovieActivity.class.getName(), intent.getComponent().getClassName());
        player = Robolectric.buildActivity(MovieActivity.class, intent).setup();
        return surfaceUp();
    }

    private MovieActivity surfaceUp() {
        SurfaceView surface = (SurfaceView) player.get().findViewById(R.id.activityMovieSurfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return player.get();
    }

    @Test
    public void theRowsMoviePlaysWithTheSessionKeepsItsPlaceWhenRecreatedOrSentAwayAndAnswersOkAtTheEnd() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BASE + "/A.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));

        assertTrue(play(2).isPlaying());
        assertEquals(Replies.session(),
                PlayerWithHeaders.HEADERS.get(BASE + "/A.mp4").get(com.google.android.gms.R.valueOf("\u0002-,/,#", -63)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        player.recreate();
        MovieActivity recreated = surfaceUp();
        assertTrue(recreated.isPlaying());
        assertTrue(recreated.getCurrentPosition() >= 2000);

        // sent to the background a second later and brought back, its surface goes and comes again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.pause().stop();
        recreated.surfaceDestroyed(null);
        player.restart().resume();
        assertTrue(surfaceUp().getCurrentPosition() >= 3000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
    }

    @Test
    public void aSourceThatFailsShowsTheFailureToast() {
        MovieActivity failed = play(1);

        assertEquals(failed.getString(R.string.movie_play_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }
}

package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private static final String BASE = "http://localhost:8080";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Activity top;
    private ListView list;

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
    public void playOpensThePlayerWithTheMoviesUrlAndAboutOpensTheTerms() {
        list.getChildAt(2).findViewById(R.id.listItemMovieViewMoviePlay).performClick();
        ShadowActivity.IntentForResult movie = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(MovieActivity.class.getName(), movie.intent.getComponent().getClassName());
        assertEquals("A movie url", movie.intent.getStringExtra(com.google.android.gms.ads.R.toString(-23, "")));

        list.getAdapter().getView(3, null, list).findViewById(R.id.listItemMovieViewMovieAbout).performClick();
        ShadowActivity.IntentForResult terms = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(KiyakuActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals(2, terms.requestCode);
    }

    private MovieActivity play(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class)
                .putExtra(com.google.android.gms.ads.R.toString(4, "ijpnmV\u007fy`"), path);
        MovieActivity player = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
        SurfaceView surface = (SurfaceView) player.findViewById(R.id.activityMovieSurfaceView);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void thePlayerPlaysTheMovieAndAnswersOkWhenItEnds() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(com.google.android.gms.R.valueOf("\u0002-,/,#", -63), null);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(BASE + "/movie.mp4"), headers), new ShadowMediaPlayer.MediaInfo(5000, 0));

        MovieActivity player = play("/movie.mp4");
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
    }

    @Test
    public void aSourceThatFailsShowsTheFailureToast() {
        MovieActivity player = play("/missing.mp4");

        assertEquals(player.getString(R.string.movie_play_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}

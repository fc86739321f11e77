/*
 * Opens the monthly stamp calendar the way a user reaches it, from the daily calendar's monthly
 * button on the top screen. It then checks the paging, tapping a day, the release of the media
 * players, and the gift detail. setUp saves the daily records, opens the top activity, and clicks
 * the button. It then starts the captured intent as MonthlyCalendarActivity and waits until the
 * loading fragment has left the replace container. Each test then works on the shared top, opened
 * and calendar fields. The resource shadow answers the app's lookups by hidden names.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.MonthlyCalendarView;
import com.allatra.koyomimonogatari.view.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.HiddenResources.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthlyCalendarTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File replies;
    private Activity top;
    private ShadowActivity.IntentForResult opened;
    private MonthlyCalendarActivity calendar;

    /**
     * The stamp calendar as the daily calendar's button opens it, over records of March and April
     * 2016. The key that findRecord looks a day up by is hidden and the same for every day, so the
     * record under that key stamps every day.
     */
    @Before
    public void setUp() throws Exception {
        replies = temp.newFolder("replies");
        // The intent points the app at the replies folder and at the base URL. Replies written
        // into that folder later are the ones the screens read.
        android.content.Intent intent = Start.toTop(replies, "http://localhost:8080");
        Start.saveDaily(Replies.record("k1", 2016, 3, "Day1", 1, null),
                Replies.record("k2", 2016, 4, "Day2", 1, null),
                Replies.record("k3", 2016, 4, "Day3", 1, null),
                Replies.record(com.google.android.gms.R.valueOf("x:peqp'k`vu,", 477), 2016, 4, "Day4", 1, null));
        // The top screen must be open before its monthly button can be clicked.
        top = Start.open(intent);

        top.findViewById(R.id.fragmentDailyCalendarMonthlyButton).performClick();
        opened = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(MonthlyCalendarActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Starts the captured intent by hand, because clicking only records it.
        calendar = (MonthlyCalendarActivity) Start.open(opened.intent);
        // The callable yields null while the loading fragment is still attached, so waitFor has
        // nothing to return until that fragment is removed.
        Start.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calendar.getFragmentManager().findFragmentById(R.id.activityMonthlyCalendarFragmentReplace) == null
                        ? true : null;
            }
        });
    }

    /**
     * Looks only at the pages that the pager has as children, and matches the month label's text,
     * for example "4" for April.
     */
    private View page(int month) {
        ViewGroup pager = (ViewGroup) calendar.findViewById(R.id.activityCalendarViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.fragmentMonthlyCalendarItemMonth)).getText().equals(String.valueOf(month))) {
                return page;
            }
        }
        throw new AssertionError("no page for month " + month);
    }

    @Test
    public void theCalendarPagesTheMonthsOfTheRecordsFromTheLast() {
        ViewPager pager = (ViewPager) calendar.findViewById(R.id.activityCalendarViewPager);
        // Two pages, for March and April. Item 1 is April, the last month with records.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2016", ((TextView) calendar.findViewById(R.id.activityMonthlyCalendarYear)).getText().toString());
        // The completed marker shows on April's page.
        assertEquals(View.VISIBLE, page(4).findViewById(R.id.fragmentMonthlyCalendarItemCompleted).getVisibility());
    }

    @Test
    public void tappingAStampedDayReturnsItsDate() {
        MonthlyCalendarView grid = (MonthlyCalendarView) page(4).findViewById(R.id.fragmentMonthlyCalendarItemCalendar);
        // The grid is drawn onto an offscreen bitmap the size of the view before the touch events
        // arrive.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        // row 1, column 2 of a grid that starts on Monday 28 March: Wednesday 6 April
        float x = grid.getWidth() / 7f * 2.5f;
        float y = grid.getHeight() / 6f * 1.5f;
        long now = SystemClock.uptimeMillis();
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point make a tap. The calendar then finishes with RESULT_OK and
        // the year, month and day as extras.
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        assertTrue(calendar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        android.content.Intent date = shadowOf(calendar).getResultIntent();
        assertEquals(2016, date.getIntExtra(com.google.android.gms.ads.R.toString(4, "}`gu"), 0));
        assertEquals(4, date.getIntExtra(com.google.android.gms.R.valueOf("ijhs`", 4), 0));
        assertEquals(6, date.getIntExtra(com.google.android.gms.ads.R.toString(149, "qwnGv|Dqrpkh"), 0));

        // the daily calendar turns to the record of that date (the one under the hidden day key)
        ViewPager days = (ViewPager) top.findViewById(R.id.fragmentDailyCalendarPager);
        // Starting from page 4 makes the move to 5, caused by the returned date, visible.
        days.setCurrentItem(4, false);
        shadowOf(top).receiveResult(opened.intent, Activity.RESULT_OK, date);
        assertEquals(5, days.getCurrentItem());
    }

    @Test
    public void theStampPlayersAreReleasedWhenTheCalendarGoesAway() {
        // Gives every source a 100 ms duration so that the stamp players can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // A second activity with a full lifecycle, so that it can be taken through pause, stop and
        // destroy.
        ActivityController<MonthlyCalendarActivity> other = Robolectric.buildActivity(MonthlyCalendarActivity.class, opened.intent).setup();
        MediaPlayer stamp = ReflectionHelpers.getField(other.get(), "largeStampPlayer");
        other.pause().stop().destroy();
        // END is the state that ShadowMediaPlayer gives a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stamp).getState());
    }

    @Test
    public void aFullMonthsMarkerOpensTheGiftWithTheRepliesDetail() throws Exception {
        // The gift reply has to be written before the click, which triggers the request for it.
        Replies.write(replies, Replies.GIFT, Replies.gift("Gift detail"));
        page(4).findViewById(R.id.fragmentMonthlyCalendarItemCompleted).performClick();

        final TextView detail = Start.waitFor(new Callable<TextView>() {
            @Override
            public TextView call() {
                return (TextView) calendar.findViewById(R.id.fragmentMonthlyCalendarCompletedDetail);
            }
        });
        assertEquals("Gift detail", detail.getText().toString());
        // The title's colour is the app's colour at index 4.
        assertEquals(AppHelper.getInstance().getColor(calendar, 4),
                ((TextView) calendar.findViewById(R.id.fragmentMonthlyCalendarCompletedTitle)).getCurrentTextColor());
    }
}

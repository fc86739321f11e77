/*
 * Checks the news screen, which the daily calendar's news button opens from the top screen. One
 * test writes a NEWS reply of two items, waits for both rows, and checks the link intent that a
 * tap starts. The other writes no reply and checks that the error screen opens. openNews captures
 * the intent from the click, asserts its target, and starts the screen with Start.open, so it must
 * run after setUp has opened top.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.HiddenResources.class)
public class NewsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File replies;
    private Activity top;

    @Before
    public void setUp() throws Exception {
        replies = temp.newFolder("replies");
        top = Start.open(Start.toTop(replies, "http://localhost:8080"));
    }

    /** Opens the news from the daily calendar and waits for the screen that follows. */
    private Activity openNews() throws Exception {
        top.findViewById(R.id.fragmentDailyCalendarNewsButton).performClick();
        // Clicking only records the intent, so it is taken from the shadow and started by hand.
        Intent intent = shadowOf(top).getNextStartedActivityForResult().intent;
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        return Start.open(intent);
    }

    @Test
    public void theNewsAreListedAndATapOpensTheItemsLink() throws Exception {
        JsonArray news = new JsonArray();
        news.add(Replies.newsItem("First news", "http://news/1", 11));
        news.add(Replies.newsItem("Second news", "http://news/2", 12));
        // The reply must be in the folder before the screen opens and asks for it.
        Replies.write(replies, Replies.NEWS, news);
        Activity screen = openNews();

        final ListView list = (ListView) screen.findViewById(R.id.activityNewsList);
        // Rows appear once the reply has been read, so the test waits for exactly two children.
        Start.waitFor(() -> list.getChildCount() == 2 ? true : null);
        // The row's date view holds the item's title, and its title view holds the URL.
        assertEquals("Second news", ((TextView) list.getChildAt(1).findViewById(R.id.listItemNewsViewDate)).getText().toString());
        assertEquals("http://news/2", ((TextView) list.getChildAt(1).findViewById(R.id.listItemNewsViewTitle)).getText().toString());

        // Position 1 is the second news item.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.google.android.gms.R.valueOf("bjatham$bbykad?sp`|yy6OS^K", 3), view.getAction());
        // the link is the item's summary, which the reply gives under the same blank key as its count
        assertEquals("12", view.getData().toString());
    }

    @Test
    public void noReplyOpensTheErrorScreen() throws Exception {
        // No NEWS reply was written here, so the request has nothing to read.
        Activity screen = openNews();

        ShadowActivity.IntentForResult error = Start.next(screen);
        assertEquals(AkakomaActivity.class.getName(), error.intent.getComponent().getClassName());

        // the error cancelled, the news closes; the stamp calendar opened next shows its own loading screen
        shadowOf(screen).receiveResult(error.intent, Activity.RESULT_CANCELED, null);
        top.findViewById(R.id.fragmentDailyCalendarMonthlyButton).performClick();
        // Starting the calendar only has to complete without throwing.
        Start.open(shadowOf(top).getNextStartedActivityForResult().intent);
    }
}

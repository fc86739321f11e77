/*
 * Robolectric tests of views the app builds in code: vertical text, a news list row and the
 * monthly calendar grid. Native graphics mode makes drawing on a Canvas really run. Each test
 * makes its view outside any layout file and measures, binds or draws it; the tests that end in a
 * draw with no assertion pass by not throwing.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.ListItemNewsView;
import com.allatra.koyomimonogatari.view.MonthlyCalendarView;
import com.allatra.koyomimonogatari.view.VerticalTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The slips mended in the views. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.HiddenResources.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    @Test
    public void verticalTextMeasuresAndDrawsEveryCharacterInColumns() {
        VerticalTextView text = new VerticalTextView(RuntimeEnvironment.getApplication());
        // Each line becomes a column, so two lines give two columns.
        text.setText("ab\ncd");
        assertEquals(2, text.getColumnCount());
        android.graphics.Point size = text.computeTextSize(400, 400);
        assertTrue(size.x > 0 && size.y > 0);
        // No assertion follows: the draw only has to not throw.
        text.draw(new Canvas(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void verticalTextSizesItsLastColumnAndTakesEmptyLines() {
        VerticalTextView text = new VerticalTextView(RuntimeEnvironment.getApplication());
        text.setText("ab");
        assertTrue(text.computeTextSize(400, 400).y > 0);
        int any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unspecified spec of 0 leaves the size to the text, which must come out wider than 0.
        text.measure(any, any);
        assertTrue(text.getMeasuredWidth() > 0);
        text.setText("a\n\nb");
        // The empty middle line still counts, so three lines give three columns.
        assertEquals(3, text.getColumnCount());
    }

    @Test
    public void aNewsRowBuiltInCodeBindsItsItem() {
        Host.registerServices();
        ListItemNewsView row = new ListItemNewsView(RuntimeEnvironment.getApplication());
        // A blank ParcelableItem is bound with an opaque colour, which the title must take.
        row.bindNews(0, row, null, new ParcelableItem(), 0xFF112233);
        assertEquals(0xFF112233, ((TextView) row.findViewById(R.id.listItemNewsViewTitle)).getCurrentTextColor());
    }

    @Test
    public void aCellPastTheGridHasNoLocation() {
        android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
        MonthlyCalendarView grid = new MonthlyCalendarView(activity);
        grid.setCalendar(new MonthCalendar(2015, 6));
        activity.setContentView(grid);
        // The grid is laid out at 700 by 600 and drawn before any cell location is asked for.
        grid.layout(0, 0, 700, 600);
        grid.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));

        // Index 42 is past the last cell, so the grid gives null rather than a location.
        assertNull(grid.getCellLocation(42));
    }

    @Test
    public void theGridDrawsItsDaysWhenTheFontFailsToLoad() throws Exception {
        // Clearing the cached FontManager makes the next grid load its font again, this time
        // meeting the empty file made below.
        ReflectionHelpers.setStaticField(FontManager.class, "instance", null);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), com.google.android.gms.R.valueOf("|trim", 58));
        dir.mkdir();
        // a font file that an earlier extraction left empty
        new File(dir, com.google.android.gms.ads.R.toString(1763, "*4$+i<=,")).createNewFile();
        android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
        MonthlyCalendarView grid = new MonthlyCalendarView(activity);
        grid.setCalendar(new MonthCalendar(2015, 6));
        activity.setContentView(grid);
        // Passes if the grid still draws its days without throwing.
        grid.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));
    }
}

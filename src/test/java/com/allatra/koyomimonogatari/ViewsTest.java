package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.allatra.koyomimonogatari.view.MonthlyCalendarView;
import com.allatra.koyomimonogatari.view.VerticalTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The slips mended in the views: their index rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.HiddenResources.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    @Test
    public void verticalTextMeasuresAndDrawsEveryCharacterInColumns() {
        VerticalTextView text = new VerticalTextView(RuntimeEnvironment.getApplication());
        text.setText("ab\ncd");
        assertEquals(2, text.getColumnCount());
        android.graphics.Point size = text.computeTextSize(400, 400);
        assertTrue(size.x > 0 && size.y > 0);
        text.draw(new Canvas(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aCellPastTheGridHasNoLocation() {
        android.app.Activity activity = Robolectric.setupActivity(android.app.Activity.class);
        MonthlyCalendarView grid = new MonthlyCalendarView(activity);
        grid.setCalendar(new MonthCalendar(2015, 6));
        activity.setContentView(grid);
        grid.layout(0, 0, 700, 600);
        grid.draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));

        assertNull(grid.getCellLocation(42));
    }
}

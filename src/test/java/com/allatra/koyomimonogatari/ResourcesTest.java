/*
 * Inflates fragment_kurokoma through the app's resources and checks that its background is a plain
 * color drawable.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        // No parent is given, so the layout's own root attributes decide the background.
        View view = LayoutInflater.from(app).inflate(R.layout.fragment_kurokoma, null);
        assertTrue(view.getBackground() instanceof ColorDrawable);
    }
}

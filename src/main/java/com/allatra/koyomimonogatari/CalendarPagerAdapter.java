/*
 * Builds a new month fragment for each pager position and hands it that month along with the
 * listener and frame bitmaps held by the adapter. Both of these are read only when a fragment is
 * made.
 */
package com.allatra.koyomimonogatari;

import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.support.v13.app.FragmentStatePagerAdapter;

/**
 * Pages the months of the stamp calendar, one MonthlyCalendarItemFragment each.
 */
public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private final MonthCalendar[] months;
    private MonthlyCalendarItemFragment.OnItemListener listener = null;
    private Bitmap[] frameBitmaps = null;

    public CalendarPagerAdapter(FragmentManager fm, MonthCalendar[] months) {
        super(fm);
        this.months = months;
    }

    /**
     * Reaches only fragments made after this call, because getItem reads the field when it creates
     * each fragment.
     */
    public void setOnItemListener(MonthlyCalendarItemFragment.OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * The same array goes to every fragment, and only to those made after this call.
     */
    public void setFrameBitmaps(Bitmap[] frameBitmaps) {
        this.frameBitmaps = frameBitmaps;
    }

    @Override
    public int getCount() {
        // The page count follows the months array, so each position in getItem is a valid index.
        return months.length;
    }

    @Override
    public MonthlyCalendarItemFragment getItem(int position) {
        // A new fragment is built on each call, and the pager's state saving keeps the ones
        // already made.
        MonthlyCalendarItemFragment fragment = new MonthlyCalendarItemFragment();
        fragment.setCalendar(months[position]);
        fragment.setFrameBitmaps(frameBitmaps);
        fragment.setOnItemListener(listener);
        return fragment;
    }
}

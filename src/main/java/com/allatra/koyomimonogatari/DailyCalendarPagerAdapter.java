/*
 * Supplies a ViewPager with one DailyCalendarItemFragment per CalendarItem, built fresh from the
 * array on each getItem call. In single-item mode the pager sees one page, which holds the array's
 * last item. Because getItemPosition always answers POSITION_NONE, a call to notifyDataSetChanged
 * after a mode change makes the pager rebuild every page. setPrimaryItem records the page the
 * pager currently shows.
 */
package com.allatra.koyomimonogatari;

import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

/**
 * In order to provide the viewpager functionality
 */
public class DailyCalendarPagerAdapter extends FragmentStatePagerAdapter {


    private DailyCalendarItemFragment currentFragment = null;
    private CalendarItem[] items;
    /**
     * Stays -1 until the pager first calls setPrimaryItem; currentFragment stays null until then
     * as well.
     */
    private int currentPosition = -1;
    private boolean singleItemMode = false;

    public DailyCalendarPagerAdapter(FragmentManager fm, CalendarItem[] arrayItems) {
        super(fm);
        items = arrayItems;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            super.destroyItem(container, position, object);
        } catch (PagerFault ex) {
        }
    }


    @Override
    public int getCount() {

        int count = 0;

        try {
            // With 5 items the count is 5, or 1 in single mode; with 0 items it is 0 in either
            // mode.
            count = singleItemMode && items.length > 0 ? 1 : items.length;
        } catch (PagerFault e) {
            count = 0;
        }

        return count;
    }


    /**
     * returns an instance of DailyCalendarItemFragment
     *
     * @param position: takes position
     * @return instance of DailyCalendarItemFragment
     */
    @Override
    public DailyCalendarItemFragment getItem(int position) {

        DailyCalendarItemFragment fragment = null;

        try {
            if (singleItemMode && this.items.length > 0) {
                fragment = new DailyCalendarItemFragment();
                // Single mode ignores position and takes the last element, so with 5 items it
                // shows index 4.
                CalendarItem item = this.items[this.items.length - 1];
                fragment.setItem(item);
            } else {
                fragment = new DailyCalendarItemFragment();
                // The pager asks only for positions 0 to getCount()-1, which index the array
                // directly.
                CalendarItem item = this.items[position];
                fragment.setItem(item);
            }
        } catch (PagerFault ex) {
            fragment = null;
        }

        return fragment;
    }

    /**
     * Signals data changes to pager adapter
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes FragmentStatePagerAdapter discard and recreate every page after
        // notifyDataSetChanged, so a switch of mode or array takes effect.
        return POSITION_NONE;
    }


    public void setSingleItemMode(boolean mode) {

        try {
            singleItemMode = mode;
        } catch (PagerFault ex) {

        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        super.setPrimaryItem(container, position, object);
        // The cast relies on every page object being the DailyCalendarItemFragment that getItem
        // returned.
        if (currentFragment != object) {
            currentFragment = ((DailyCalendarItemFragment) object);
        }
        currentPosition = position;
    }
}

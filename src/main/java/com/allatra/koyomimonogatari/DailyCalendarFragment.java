/*
 * Fills the daily pager with the progress store's records and, when the selected record has
 * tracks, lays a special-content fragment over the top container. Teaser mode comes from a nonzero
 * config index; it shows a single item and locks swiping. The monthly calendar sends back a chosen
 * record, which onActivityResult looks up and passes to showItem. showItem selects that page and
 * may add the first-run notice. The drag callback may be set before or after the view exists: it
 * is kept in a field and applied to the pager whenever the pager is present.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The daily calendar: one page per record with its month headers, or the teaser page alone in
 * teaser mode. It opens a record's special content and the first-run notice over the top screen,
 * and the stamp calendar and the news.
 */
public class DailyCalendarFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * These request codes tell results apart in onActivityResult, which acts only on the monthly
     * calendar's result.
     */
    private static final int REQUEST_MONTHLY_CALENDAR = 1;
    private static final int REQUEST_NEWS = 2;

    private com.allatra.koyomimonogatari.view.ViewPager pager = null;
    /**
     * Because the array starts empty, showItem returns before touching the pager until
     * onCreateView has filled it.
     */
    private CalendarItem[] items = new CalendarItem[0];
    private ViewDragCallback callback = null;

    /**
     * Stored so that onCreateView can apply it; if the pager already exists, it gets the callback
     * at once.
     */
    public void setCallback(ViewDragCallback callback) {
        this.callback = callback;
        if (pager != null) {
            pager.setDragListener(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_calendar, container, false);
        // A null config means normal mode; only a loaded config with a nonzero index turns teaser
        // mode on.
        boolean teaser = AppHelper.getInstance().config != null && AppHelper.getInstance().config.index != 0;
        items = ProgressStore.getInstance().getRecordsWithHeaders();
        DailyCalendarPagerAdapter adapter = new DailyCalendarPagerAdapter(getChildFragmentManager(), items);
        adapter.setSingleItemMode(teaser);
        pager = (com.allatra.koyomimonogatari.view.ViewPager) view.findViewById(R.id.fragmentDailyCalendarPager);
        pager.setAdapter(adapter);
        // Starts on the last page, without animation.
        pager.setCurrentItem(items.length - 1, false);
        // In teaser mode swiping is off, so the user stays on the single page shown.
        pager.setSwipeDisabled(teaser);
        pager.setDragListener(callback);
        pager.addOnPageChangeListener(this);
        view.findViewById(R.id.fragmentDailyCalendarMonthlyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                startActivityForResult(new Intent(getActivity(), MonthlyCalendarActivity.class), REQUEST_MONTHLY_CALENDAR);
            }
        });
        view.findViewById(R.id.fragmentDailyCalendarNewsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                startActivityForResult(new Intent(getActivity(), NewsActivity.class), REQUEST_NEWS);
            }
        });
        return view;
    }

    /**
     * Turns to the record's page and opens what goes over it.
     */
    public void showItem(CalendarItem item) {
        // Found by the items' equals; a record that is not in the current array is ignored.
        int position = java.util.Arrays.asList(items).indexOf(item);
        if (position < 0) {
            return;
        }
        // Moving to the page already shown may not fire a page-selected event, so the call is made
        // directly to still open the overlay.
        if (pager.getCurrentItem() == position) {
            onPageSelected(position);
        } else {
            pager.setCurrentItem(position, false);
        }
        // The notice appears on every call until the preference reads true, and this class never
        // writes that preference.
        if (!AppHelper.getInstance().getPreferences(getActivity())
                .getBoolean(com.google.android.gms.ads.R.toString(136, ""), false)) {
            showOverTop(new FirstTimeFragment());
        }
    }

    /**
     * Uses the parent's fragment manager so the overlay fills the activity's top container; the
     * back-stack entry lets back remove it.
     */
    private void showOverTop(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.activityTopFragmentReplace, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the same array that was given to the adapter.
        CalendarItem item = items[position];
        // A record without tracks opens no overlay.
        if (item.getTracks().length == 0) {
            return;
        }
        Bundle args = new Bundle();
        // The month string is parsed as a number, for example "4" gives month 4's colour; a
        // non-numeric month throws NumberFormatException.
        args.putInt(com.google.android.gms.R.valueOf("", 1015),
                AppHelper.getInstance().getColor(getActivity(), Integer.parseInt(item.getMonth())));
        args.putParcelableArray(com.google.android.gms.ads.R.toString(121, ""), item.getTracks());
        DailyCalendarSpecialFragment special = new DailyCalendarSpecialFragment();
        special.setArguments(args);
        showOverTop(special);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful monthly result is handled; cancelled results and news results are
        // dropped.
        if (requestCode == REQUEST_MONTHLY_CALENDAR && resultCode == android.app.Activity.RESULT_OK) {
            // Each of the three extras falls back to 0 when absent, and a lookup that finds
            // nothing gives null, which the next check skips.
            CalendarItem item = ProgressStore.getInstance().findRecord(
                    data.getIntExtra(com.google.android.gms.ads.R.toString(4, "}`gu"), 0),
                    data.getIntExtra(com.google.android.gms.R.valueOf("ijhs`", 4), 0),
                    data.getIntExtra(com.google.android.gms.ads.R.toString(149, "qwnGv|Dqrpkh"), 0));
            if (item != null) {
                showItem(item);
            }
        }
    }
}

/*
 * Set the calendar, the stamp bitmaps and the listener before the view is built. onCreateView
 * reads the calendar and the bitmaps once to fill the month label and the grid. The listener is
 * read only when a tap happens. A tap on a day reaches the listener only for selected days. A tap
 * on the completion marker looks up the month's first-day record and hands its cache key and the
 * month's color to the listener.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.MonthlyCalendarView;

/**
 * One month of the stamp calendar: the month's grid with a stamp on each day that has a record,
 * and, once every day has one, the marker that opens the month's gift.
 */
public class MonthlyCalendarItemFragment extends Fragment {

    public interface OnItemListener {

        void onCompletedSelected(View view, String key, int color);

        void onDateSelected(View view, CalendarDay day);

        void playLargeStamp(MonthlyCalendarItemFragment fragment);

        void playSmallStamp(MonthlyCalendarItemFragment fragment);
    }

    /**
     * The calendar is read again inside the click handlers, so a later setCalendar changes what
     * they look up but does not redraw the grid.
     */
    private MonthCalendar calendar = null;
    private Bitmap[] frameBitmaps = null;
    private OnItemListener listener = null;

    public void setCalendar(MonthCalendar calendar) {
        this.calendar = calendar;
    }

    public void setFrameBitmaps(Bitmap[] frameBitmaps) {
        this.frameBitmaps = frameBitmaps;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_calendar_item, container, false);
        // Without a calendar the bare inflated layout is returned: no month text, no grid data and
        // no click handlers.
        if (calendar == null) {
            return view;
        }
        ((TextView) view.findViewById(R.id.fragmentMonthlyCalendarItemMonth)).setText(String.valueOf(calendar.getMonth()));
        MonthlyCalendarView grid = (MonthlyCalendarView) view.findViewById(R.id.fragmentMonthlyCalendarItemCalendar);
        grid.setCalendar(calendar);
        grid.setIcons(frameBitmaps);
        grid.setOnDayClickListener(new MonthlyCalendarView.OnDayClickListener() {
            @Override
            public void onDayClick(View clicked, int index) {
                CalendarDay day = calendar.getDay(index);
                // Only selected days react, and the small stamp is requested before
                // onDateSelected, so the listener sees the calls in that order.
                if (day != null && day.isSelected() && listener != null) {
                    listener.playSmallStamp(MonthlyCalendarItemFragment.this);
                    listener.onDateSelected(clicked, day);
                }
            }
        });
        View completed = view.findViewById(R.id.fragmentMonthlyCalendarItemCompleted);
        // Visibility and the click handler are set only when every day has an event; otherwise the
        // marker keeps whatever visibility the layout gives it.
        if (calendar.allDaysHaveEvents()) {
            completed.setVisibility(View.VISIBLE);
            completed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (listener != null) {
                        // The lookup uses day 1 of the calendar's year and month, and its result
                        // is used directly, so a stored record for that day is expected here.
                        CalendarItem first = ProgressStore.getInstance().findRecord(calendar.getYear(), calendar.getMonth(), 1);
                        listener.playLargeStamp(MonthlyCalendarItemFragment.this);
                        // The color comes from AppHelper, keyed by the month number, e.g. 3 for
                        // the March page.
                        listener.onCompletedSelected(clicked, first.getCacheKey(),
                                AppHelper.getInstance().getColor(getActivity(), calendar.getMonth()));
                    }
                }
            });
        }
        return view;
    }
}

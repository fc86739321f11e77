/*
 * Builds a fixed 42-cell, six-week grid for one month that starts on a Monday, and fetches each
 * cell's record from ProgressStore by year, 1-based month and day. The constructor takes a 1-based
 * month and subtracts one for GregorianCalendar. eventCount counts only cells inside the month
 * that have a record, so allDaysHaveEvents is true when every day of the month has one.
 */
package com.allatra.koyomimonogatari;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MonthCalendar {

    int year;
    int month;
    int eventCount;
    int daysInMonth;

    protected CalendarDay[] days;

    public MonthCalendar(int year, int monthIndex) {
        this.year = year;
        this.month = monthIndex;

        days = new CalendarDay[42];

        GregorianCalendar calendar = new GregorianCalendar(year, monthIndex - 1, 1);
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 2 makes Monday 0. A month starting on
        // Wednesday (4) gives 2, which steps back two days. A Monday start gives 0, which becomes
        // 7, so a whole previous week is shown. A Sunday start gives -1, which becomes 6.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 2;

        // The 42-day grid starts on a Monday before the first day of the month
        if (dayOfWeek <= 0)
            dayOfWeek += 7;

        calendar.add(Calendar.DATE, -(dayOfWeek));

        for (int i = 0; i < 42; i++) {
            CalendarItem record = ProgressStore.getInstance().findRecord(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));

            // The grid's leading and trailing days of neighbouring months are excluded here, so
            // their records never count toward eventCount.
            boolean ownedMonth = calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == (monthIndex - 1);

            if (ownedMonth && record != null)
                eventCount++;

            days[i] = new CalendarDay(calendar, record, calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == (monthIndex - 1));
            calendar.add(Calendar.DATE, 1);
        }
    }

    public void refresh() {
    }

    public boolean allDaysHaveEvents() {
        return daysInMonth == eventCount;
    }

    public int getMonth() {
        return month;
    }

    public boolean isEmpty() {
        return false;
    }

    public CalendarDay getDay(int index) {
        CalendarDay calendarDay = null;

        try {
            calendarDay = days[index];
        } catch (DayLookupFault e) {
            // NOOP; catch and continue
        }

        return calendarDay;
    }

    public int getYear() {
        return year;
    }

    public int getDayCount() {
        return 42;
    }
}

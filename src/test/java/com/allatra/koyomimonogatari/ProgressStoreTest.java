/*
 * Tests the record store that the calendars read. It checks record order with month headers, the
 * JSON round trip, the month list and a month's day grid. Each test saves records made by record()
 * into the shared store and then reads back through one query. Every test starts from
 * initialize(), because the store comes from getInstance() and keeps records between tests.
 */
package com.allatra.koyomimonogatari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;

/** The record rules that the daily and the stamp calendars rest on. */
public class ProgressStoreTest {

    /**
     * The same object in every test, so only setUp's initialize() separates one test's records
     * from the next.
     */
    private final ProgressStore store = ProgressStore.getInstance();

    /**
     * Fills only the key, year and month, which are the fields the store orders and groups by in
     * these tests.
     */
    private static CalendarItem record(String key, String year, String month) {
        CalendarItem item = new CalendarItem();
        item.cacheKey = key;
        item.setYear(year);
        item.setMonth(month);
        return item;
    }

    @Before
    public void setUp() {
        store.initialize();
    }

    @Test
    public void recordsAreKeptInKeyOrderWithAHeaderBeforeEachMonth() {
        store.saveRecord(record("b", "2016", "4"));
        store.saveRecord(record("a", "2016", "3"));
        store.saveRecord(record("c", "2016", "4"));
        CalendarItem again = record("c", "2016", "4");
        // Saving key "c" a second time replaces the first "c": the list still holds three records,
        // and its last entry is this very object.
        store.saveRecord(again);

        CalendarItem[] pages = store.getRecordsWithHeaders();
        // Five entries are two month headers (months 3 and 4) and three records. They come in key
        // order a, b, c, and each header sits just before the first record of its month.
        assertEquals(5, pages.length);
        assertEquals("3", pages[0].getMonth());
        assertEquals("a", pages[1].getCacheKey());
        assertEquals("4", pages[2].getMonth());
        assertEquals("b", pages[3].getCacheKey());
        assertSame(again, pages[4]);
        // Both headers carry the same placeholder, and it differs from a record's.
        assertEquals(pages[0].getPlaceholder(), pages[2].getPlaceholder());
        assertFalse(pages[0].getPlaceholder().equals(pages[1].getPlaceholder()));
        // Compared as sets, because the test doesn't fix the order of getIds().
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("a", "b", "c")),
                new java.util.HashSet<>(java.util.Arrays.asList(store.getIds())));
    }

    /** The saved progress (a point per record key) reads back as it was written; a text with no array keeps it. */
    @Test
    public void theSavedProgressReadsBack() {
        store.saveRecord(record("a", "2016", "3"));
        store.saveRecord(record("b", "2016", "4"));
        String saved = store.toJson();

        // Empties the store, so the ids checked at the end can only have come from the saved JSON.
        store.initialize();
        store.loadFromJson(saved);
        store.loadFromJson("");
        store.loadFromJson("null");
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("a", "b")),
                new java.util.HashSet<>(java.util.Arrays.asList(store.getIds())));
    }

    @Test
    public void monthsAreTheRecordsMonthsOldestFirst() {
        store.saveRecord(record("a", "2016", "12"));
        store.saveRecord(record("b", "2017", "1"));
        store.saveRecord(record("c", "2016", "12"));
        store.saveRecord(record("d", "2016", "2"));

        // Four records give three entries, because a and c share December 2016. Oldest first, they
        // are Feb 2016, Dec 2016 and Jan 2017. Calendar.MONTH is zero-based, so February reads 1
        // and December reads 11.
        Calendar[] months = store.getMonths();
        assertEquals(3, months.length);
        assertEquals(1, months[0].get(Calendar.MONTH));
        assertEquals(11, months[1].get(Calendar.MONTH));
        assertEquals(2017, months[2].get(Calendar.YEAR));
    }

    @Test
    public void aMonthsGridStartsOnTheMondayBeforeItsFirstAndCountsItsDays() {
        // June 2015 starts on a Monday, so a whole week of May comes first
        MonthCalendar june = new MonthCalendar(2015, 6);
        assertEquals(25, june.getDay(0).getDayOfMonth());
        assertEquals(1, june.getDay(7).getDayOfMonth());
        assertTrue(june.getDay(7).isInMonth(2015, 6));
        // No record is saved yet, so at least one day has no event.
        assertFalse(june.allDaysHaveEvents());

        // findRecord looks each day up under one hidden key, so a record under it fills the month
        store.saveRecord(record(com.google.android.gms.R.valueOf("x:peqp'k`vu,", 477), "2015", "6"));
        // A new grid is built after the save, so it reads the store with the record in it.
        MonthCalendar full = new MonthCalendar(2015, 6);
        assertTrue(full.allDaysHaveEvents());
        // Cell 41 is 25 May plus 41 days, which is Sunday 5 July. The last cell is selected even
        // though it lies outside June.
        assertTrue(full.getDay(41).isSelected());
    }
}

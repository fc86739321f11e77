/*
 * Holds one calendar day that can travel in a Parcel: a Calendar copy plus ints and flags taken
 * from a CalendarItem. Both public constructors clone the given Calendar, so later changes by the
 * caller don't move this day. writeToParcel and the private Parcel constructor must keep the same
 * field order, and CREATOR hands parcel input to that constructor.
 */
package com.allatra.koyomimonogatari;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * カレンダーの1日を表現します。
 */
public class CalendarDay implements Parcelable {

  /**
   * カレンダー値を持ちます。
   */
  Calendar calendar;

  boolean selected;

  boolean marked;

  int sequenceNumber;

  int itemCount;

  int colorIndex;

  /**
   * Reads in the order writeToParcel writes: time, zone id, three ints, then two booleans stored
   * as 0 or 1. The calendar is rebuilt in the saved zone so its date fields match the sender's.
   */
  private CalendarDay(Parcel in) {
    long timeMillis = in.readLong();
    String timeZone = in.readString();
    calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZone));
    calendar.setTimeInMillis(timeMillis);
    sequenceNumber = in.readInt();
    itemCount = in.readInt();
    colorIndex = in.readInt();
    selected = in.readInt() != 0;
    marked = in.readInt() != 0;
  }

  /**
   * With a null item the three ints stay 0 and selected stays false. A non-null item marks the day
   * selected and copies priority, version and count.
   */
  public CalendarDay(Calendar calendar, CalendarItem item, boolean marked) {
    this.calendar = (Calendar) calendar.clone();
    this.marked = marked;

    if (item != null) {
      colorIndex = item.priority;
      sequenceNumber = item.version;
      itemCount = item.count;
      selected = true;
    }
  }

  /**
   * Takes every field as given; only the Calendar is cloned.
   */
  public CalendarDay(Calendar calendar, int sequenceNumber, int itemCount, int colorIndex, boolean selected, boolean marked) {
    this.calendar = (Calendar) calendar.clone();
    this.sequenceNumber = sequenceNumber;
    this.itemCount = itemCount;
    this.colorIndex = colorIndex;
    this.selected = selected;
    this.marked = marked;
  }

  /**
   * targetMonth is 1-based while Calendar.MONTH is 0-based, so asking for month 3 compares against
   * MONTH 2.
   */
  public boolean isInMonth(int targetYear, int targetMonth) {
    boolean result = false;

    try {
      result = calendar.get(Calendar.YEAR) == targetYear && calendar.get(Calendar.MONTH) == (targetMonth - 1);
    } catch (ParcelGuardException e) {
    }

    return result;
  }

  public Calendar getCalendar() {
    return calendar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      dest.writeLong(calendar.getTimeInMillis());
      dest.writeString(calendar.getTimeZone().getID());
      dest.writeInt(sequenceNumber);
      dest.writeInt(itemCount);
      dest.writeInt(colorIndex);
      dest.writeInt(selected ? 1 : 0);
      dest.writeInt(marked ? 1 : 0);
    } catch (ParcelGuardException e) {
    }
  }

  /**
   * Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
   */
  public int getDayOfWeek() {
    int result = 0;

    try {
      result = calendar.get(Calendar.DAY_OF_WEEK);
    } catch (ParcelGuardException e) {
    }

    return result;
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public int getColorIndex() {
    return colorIndex;
  }

  /**
   * Calendar.DATE is the day of the month, starting at 1.
   */
  public int getDayOfMonth() {
    int dayOfMonth = 0;

    try {
      dayOfMonth = calendar.get(Calendar.DATE);
    } catch (ParcelGuardException e) {
    }

    return dayOfMonth;
  }

  public boolean isSelected() {
    return selected;
  }

  public int getItemCount() {
    return itemCount;
  }

  /**
   * The typed helpers do the work, and the Object-returning overrides that Parcelable calls
   * delegate to them.
   */
  public static final Creator<CalendarDay> CREATOR = new Creator() {
    public CalendarDay createCalendarDay(Parcel in) {
      CalendarDay calendarDay = null;

      try {
        calendarDay = new CalendarDay(in);
      } catch (ParcelGuardException e) {
      }

      return calendarDay;
    }

    public CalendarDay[] newCalendarDayArray(int size) {
      return new CalendarDay[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
      CalendarDay object = null;

      try {
        object = createCalendarDay(source);
      } catch (ParcelGuardException e) {
      }

      return object;
    }

    @Override
    public Object[] newArray(int size) {
      CalendarDay[] array = null;

      try {
        array = newCalendarDayArray(size);
      } catch (ParcelGuardException e) {
      }

      return array;
    }
  };
}

/*
 * Adds a string array of values to the base request fields; the array is held by reference, so
 * later edits by the caller show through.
 */
package com.allatra.koyomimonogatari;

public class DailyCalendarRequest extends BaseRequest {

  public String[] values;

  public DailyCalendarRequest(String[] values) {
    this.values = values;
  }

  public void setValues(String[] values) {
    try {
      this.values = values;
    } catch (CalendarRequestFault e) {
    }
  }

  public String[] getValues() {
    return values;
  }
}

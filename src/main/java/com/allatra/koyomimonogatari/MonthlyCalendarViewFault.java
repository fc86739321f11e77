package com.allatra.koyomimonogatari;

/**
 * The Class MonthlyCalendarViewFault.
 */
public class MonthlyCalendarViewFault extends RuntimeException {
}

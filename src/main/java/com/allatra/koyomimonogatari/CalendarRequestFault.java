/*
 * Declares an unchecked exception type whose empty body adds nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class CalendarRequestFault extends RuntimeException
   {
   }

/*
 * Declares an unchecked exception type with an empty body beyond RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class LabeledPointFault extends RuntimeException
   {
   }

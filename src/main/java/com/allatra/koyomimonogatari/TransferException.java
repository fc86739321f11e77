/*
 * Declares an unchecked exception type whose body adds nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class TransferException
   extends RuntimeException
   {
   }

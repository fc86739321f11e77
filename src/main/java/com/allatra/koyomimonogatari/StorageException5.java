/*
 * Declares an unchecked exception type; its empty body adds nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class StorageException5 extends RuntimeException
   {
   }

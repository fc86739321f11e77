/*
 * An unchecked exception type with nothing beyond RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class ReadFault extends RuntimeException {

}

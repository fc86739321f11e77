/*
 * An unchecked exception type with no members of its own.
 */
package com.allatra.koyomimonogatari;

public class DispatchFault extends RuntimeException {

}

/*
 * An unchecked exception type with only the implicit constructor.
 */
package com.allatra.koyomimonogatari;

public class ThrottleFault extends RuntimeException {

}

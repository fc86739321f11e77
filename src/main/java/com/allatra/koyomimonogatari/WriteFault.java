/*
 * Unchecked exception type with no members beyond those it inherits.
 */
package com.allatra.koyomimonogatari;

public class WriteFault extends RuntimeException {

}

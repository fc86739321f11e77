/*
 * Declares a plain unchecked exception with only the implicit constructor.
 */
package com.allatra.koyomimonogatari;

public class DecodeFault extends RuntimeException {

}

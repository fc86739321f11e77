/*
 * Declares a plain unchecked exception that adds no state or behaviour.
 */
package com.allatra.koyomimonogatari;

public class TimeoutFault extends RuntimeException {

}

/*
 * Unchecked exception with no declared constructors, so it cannot carry a message.
 */
package com.allatra.koyomimonogatari;

public class LookupFault extends RuntimeException {

}

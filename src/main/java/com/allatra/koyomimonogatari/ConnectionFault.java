/*
 * Unchecked exception type declaring no constructors, fields or methods.
 */
package com.allatra.koyomimonogatari;

public class ConnectionFault extends RuntimeException {

}

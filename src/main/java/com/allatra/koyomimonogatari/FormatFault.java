/*
 * Declares an unchecked exception that cannot be given a message.
 */
package com.allatra.koyomimonogatari;

public class FormatFault extends RuntimeException {

}

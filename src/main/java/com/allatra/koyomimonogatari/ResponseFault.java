/*
 * Declares an unchecked exception with no members of its own.
 */
package com.allatra.koyomimonogatari;

public class ResponseFault extends RuntimeException {

}

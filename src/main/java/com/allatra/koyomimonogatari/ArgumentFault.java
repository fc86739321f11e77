/*
 * Declares an unchecked exception type; only its implicit no-argument constructor exists.
 */
package com.allatra.koyomimonogatari;

public class ArgumentFault extends RuntimeException {

}

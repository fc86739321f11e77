/*
 * Declares an unchecked exception; instances can carry no message or cause.
 */
package com.allatra.koyomimonogatari;

public class CallbackException2 extends RuntimeException {

}

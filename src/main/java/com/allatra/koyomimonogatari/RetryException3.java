/*
 * Unchecked exception with only the default constructor and no extra state.
 */
package com.allatra.koyomimonogatari;

public class RetryException3 extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class TimeoutException2.
 */
public class TimeoutException2 extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class NetworkException2.
 */
public class NetworkException2 extends RuntimeException {
}

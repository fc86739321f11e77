package com.allatra.koyomimonogatari;

/**
 * The Class AuthException2.
 */
public class AuthException2 extends RuntimeException {
}

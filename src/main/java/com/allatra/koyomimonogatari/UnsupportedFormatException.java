package com.allatra.koyomimonogatari;

/**
 * The Class UnsupportedFormatException.
 */
public class UnsupportedFormatException extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class LoadException.
 */
public class LoadException extends RuntimeException {
}

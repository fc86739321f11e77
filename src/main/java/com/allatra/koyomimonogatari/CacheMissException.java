package com.allatra.koyomimonogatari;

/**
 * The Class CacheMissException.
 */
public class CacheMissException extends RuntimeException {
}

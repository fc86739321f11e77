package com.allatra.koyomimonogatari;

/**
 * The Class QuotaException.
 */
public class QuotaException extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class IoFailure.
 */
public class IoFailure extends RuntimeException {
}

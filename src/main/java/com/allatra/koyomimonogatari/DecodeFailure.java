package com.allatra.koyomimonogatari;

/**
 * The Class DecodeFailure.
 */
public class DecodeFailure extends RuntimeException {
}

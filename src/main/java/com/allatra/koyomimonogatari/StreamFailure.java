package com.allatra.koyomimonogatari;

/**
 * The Class StreamFailure.
 */
public class StreamFailure extends RuntimeException {
}

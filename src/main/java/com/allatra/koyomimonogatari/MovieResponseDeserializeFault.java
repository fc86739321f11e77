package com.allatra.koyomimonogatari;

/**
 * The Class MovieResponseDeserializeFault.
 */
public class MovieResponseDeserializeFault extends RuntimeException {
}

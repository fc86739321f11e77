package com.allatra.koyomimonogatari;

/**
 * The Class ResultDeserializeFault.
 */
public class ResultDeserializeFault extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class SerializationException.
 */
public class SerializationException extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * Unchecked exception with no message or cause; only its type matters.
 */
public class ConfigResponseDeserializeFault extends RuntimeException{
}

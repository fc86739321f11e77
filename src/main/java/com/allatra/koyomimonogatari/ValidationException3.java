package com.allatra.koyomimonogatari;

/**
 * The Class ValidationException3.
 */
public class ValidationException3 extends RuntimeException {
}

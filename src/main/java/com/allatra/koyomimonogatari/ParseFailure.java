package com.allatra.koyomimonogatari;

/**
 * The Class ParseFailure.
 */
public class ParseFailure extends RuntimeException {
}

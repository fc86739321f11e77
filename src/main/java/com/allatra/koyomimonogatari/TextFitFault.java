package com.allatra.koyomimonogatari;

/**
 * The Class TextFitFault.
 */
public class TextFitFault extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class VerticalTextViewFault.
 */
public class VerticalTextViewFault extends RuntimeException {
}

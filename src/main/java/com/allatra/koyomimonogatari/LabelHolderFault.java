package com.allatra.koyomimonogatari;

/**
 * The Class LabelHolderFault.
 */
public class LabelHolderFault extends RuntimeException {
}

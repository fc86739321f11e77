package com.allatra.koyomimonogatari;

/**
 * The Class ParcelableItemFault.
 */
public class ParcelableItemFault extends RuntimeException {
}

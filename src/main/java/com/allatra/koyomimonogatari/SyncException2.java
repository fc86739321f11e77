package com.allatra.koyomimonogatari;

/**
 * The Class SyncException2.
 */
public class SyncException2 extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class StorageException3.
 */
public class StorageException3 extends RuntimeException {
}

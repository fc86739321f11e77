package com.allatra.koyomimonogatari;

public class StorageException2 extends RuntimeException {
}

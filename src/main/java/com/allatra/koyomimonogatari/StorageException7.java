/*
 * Unchecked exception that defines no fields, constructors or message.
 */
package com.allatra.koyomimonogatari;

public class StorageException7 extends RuntimeException {
}

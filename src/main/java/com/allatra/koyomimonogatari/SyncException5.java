/*
 * Plain RuntimeException subclass with nothing added.
 */
package com.allatra.koyomimonogatari;

public class SyncException5 extends RuntimeException {
}

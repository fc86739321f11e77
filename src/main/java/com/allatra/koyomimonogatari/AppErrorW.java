/*
 * Unchecked exception type that relies entirely on RuntimeException for its behaviour.
 */
package com.allatra.koyomimonogatari;

public class AppErrorW extends RuntimeException {
}

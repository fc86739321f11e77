/*
 * Unchecked exception with no fields or message of its own, so callers need not declare it.
 */
package com.allatra.koyomimonogatari;

public class ConnectionException extends RuntimeException {
}

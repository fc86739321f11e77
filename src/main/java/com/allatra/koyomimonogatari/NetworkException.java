/*
 * Unchecked exception carrying no message or fields of its own.
 */
package com.allatra.koyomimonogatari;

public class NetworkException extends RuntimeException {
}

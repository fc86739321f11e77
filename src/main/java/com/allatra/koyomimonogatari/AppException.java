/*
 * Unchecked exception with no members of its own; callers need not declare it.
 */
package com.allatra.koyomimonogatari;

public class AppException extends RuntimeException {
}

/*
 * Unchecked exception class with no members of its own.
 */
package com.allatra.koyomimonogatari;

public class ServiceException extends RuntimeException {
}

/*
 * Unchecked exception that adds no members; callers can tell it apart only by type.
 */
package com.allatra.koyomimonogatari;

public class GuardException extends RuntimeException {
}

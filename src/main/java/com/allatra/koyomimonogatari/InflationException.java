/*
 * Unchecked exception with no fields, so it needs no throws clause.
 */
package com.allatra.koyomimonogatari;

public class InflationException extends RuntimeException {
}

/*
 * Unchecked exception; it carries nothing beyond what RuntimeException provides.
 */
package com.allatra.koyomimonogatari;

public class IntentFault extends RuntimeException {
}

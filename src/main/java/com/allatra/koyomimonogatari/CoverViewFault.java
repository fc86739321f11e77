/*
 * Unchecked exception with no members beyond those RuntimeException already provides.
 */
package com.allatra.koyomimonogatari;

public class CoverViewFault extends RuntimeException {
}

/*
 * Unchecked exception adding nothing to RuntimeException's own members.
 */
package com.allatra.koyomimonogatari;

public class TopFault extends RuntimeException {
}

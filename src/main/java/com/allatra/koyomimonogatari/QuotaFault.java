/*
 * Unchecked exception type; no message or cause can be passed in.
 */
package com.allatra.koyomimonogatari;

public class QuotaFault extends RuntimeException {

}

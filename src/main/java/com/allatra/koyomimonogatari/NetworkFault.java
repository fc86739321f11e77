/*
 * Declares a plain unchecked exception with only its implicit constructor.
 */
package com.allatra.koyomimonogatari;

public class NetworkFault extends RuntimeException {

}

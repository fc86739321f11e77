/*
 * Declares an unchecked exception type adding nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class IoFault extends RuntimeException {

}

/*
 * An unchecked exception type that adds nothing to RuntimeException itself.
 */
package com.allatra.koyomimonogatari;

public class CacheFault extends RuntimeException {

}

/*
 * An unchecked exception type declaring no fields or methods.
 */
package com.allatra.koyomimonogatari;

public class MarshalFault extends RuntimeException {

}

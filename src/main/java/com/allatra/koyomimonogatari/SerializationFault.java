/*
 * Declares an unchecked exception type with no fields or methods.
 */
package com.allatra.koyomimonogatari;

public class SerializationFault extends RuntimeException {

}

/*
 * Unchecked exception with no fields and only a default constructor.
 */
package com.allatra.koyomimonogatari;

public class AuthFault extends RuntimeException {

}

/*
 * Plain unchecked exception; only its default constructor is available.
 */
package com.allatra.koyomimonogatari;

public class SecurityFault extends RuntimeException {

}

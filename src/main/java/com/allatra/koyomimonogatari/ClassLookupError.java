/*
 * Declares an unchecked exception despite its name; only the implicit constructor exists.
 */
package com.allatra.koyomimonogatari;

public class ClassLookupError extends RuntimeException {

}

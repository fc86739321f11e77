/*
 * Unchecked exception type that adds no fields, constructors or methods.
 */
package com.allatra.koyomimonogatari;

public class AppRuntimeFault03 extends RuntimeException {
}

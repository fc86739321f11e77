/*
 * Unchecked exception type that declares no fields, constructors or methods.
 */
package com.allatra.koyomimonogatari;

public class AppErrorFour extends RuntimeException {
}

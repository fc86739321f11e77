/*
 * Unchecked exception type with an empty body and only inherited behaviour.
 */
package com.allatra.koyomimonogatari;

public class AppErrorSix extends RuntimeException {
}

/*
 * Unchecked exception type that adds no behavior of its own.
 */
package com.allatra.koyomimonogatari;

public class SymmetricCipherFault extends RuntimeException {}

package com.allatra.koyomimonogatari;

/**
 * The Class BaseRequestFault.
 */
public class BaseRequestFault extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class ResourceException.
 */
public class ResourceException extends RuntimeException {
}

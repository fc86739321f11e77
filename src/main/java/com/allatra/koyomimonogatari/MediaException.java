package com.allatra.koyomimonogatari;

/**
 * The Class MediaException.
 */
public class MediaException extends RuntimeException {
}

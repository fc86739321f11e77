/*
 * Plain unchecked exception that carries nothing beyond RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class PlaybackException2 extends RuntimeException {
}

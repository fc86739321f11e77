/*
 * Plain unchecked exception; only the default no-argument constructor exists.
 */
package com.allatra.koyomimonogatari;

public class ImageException extends RuntimeException {

}

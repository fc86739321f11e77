/*
 * Bare unchecked exception; it adds no state or message to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class DownloadException5 extends RuntimeException {
}

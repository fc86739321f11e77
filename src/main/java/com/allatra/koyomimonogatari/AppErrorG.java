/*
 * Plain unchecked exception type that adds nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class AppErrorG extends RuntimeException {
}

/*
 * Unchecked exception type adding nothing to RuntimeException.
 */
package com.allatra.koyomimonogatari;

public class ResourceException2 extends RuntimeException {}

package com.allatra.koyomimonogatari;

/**
 * The Class ConfigException2.
 */
public class ConfigException2 extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * The Class BackupResponseFault.
 */
public class BackupResponseFault extends RuntimeException {
}

package com.allatra.koyomimonogatari;

/**
 * What happened to a download when the download service reports a change of its status.
 */
public enum TransferEvent {
    STOPPED,
    INTERRUPTED,
    DISCONNECTED,
    FAILED
}

package com.allatra.koyomimonogatari;

/**
 * State of a download in the queue. Its name is what the queue rows hold as the status.
 */
public enum EntryState {
    QUEUED,
    READY,
    STARTED,
    IN_PROGRESS,
    PAUSED,
    STOPPED,
    INTERRUPTED,
    FAILED,
    CANCELLED,
    COMPLETED
}

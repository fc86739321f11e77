package com.allatra.koyomimonogatari;

/**
 * State of a listed object or of its local copy.
 */
public enum ObjectState {
    /** A local copy as found. */
    DEFAULT,
    /** A local copy older than the object, or of another size. */
    STALE,
    /** An object whose state has been looked up. */
    RESOLVED,
    /** An entry known by its name alone. */
    OTHER,
    /** An object as listed. */
    QUEUED
}

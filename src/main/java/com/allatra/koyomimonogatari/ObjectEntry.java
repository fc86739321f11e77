package com.allatra.koyomimonogatari;

/**
 * A listed object or a local copy: its name, state, last-modified time and size.
 */
public interface ObjectEntry{
	void setState(ObjectState state);
	ObjectState getState();
	long getLastModified();
	long getSize();
    String getName();
}

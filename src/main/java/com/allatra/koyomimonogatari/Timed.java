package com.allatra.koyomimonogatari;

/**
 * Something with an owner, a name, and start and end times as longs.
 */
public interface Timed{
	void setOwner(ObjectState info);
	ObjectState getOwner();
	long getStartTime();
	long getEndTime();
    String getName();
}

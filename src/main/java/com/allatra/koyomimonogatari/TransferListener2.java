package com.allatra.koyomimonogatari;

public interface TransferListener2 {

	void onRange(long start, long contentLength, long position);

	void onSegment(long t, EntryState state);

	void onMarker(long t, CacheIOException cee);

}

/*
 * Callbacks for a download identified by id: byte progress, each state change, and errors.
 */
package com.allatra.koyomimonogatari;

public interface EntryListener {

	void onProgress(long id, long bytesCurrent, long bytesTotal);

	void onStateChanged(long id, EntryState state);

	void onError(long id, CacheIOException error);

}

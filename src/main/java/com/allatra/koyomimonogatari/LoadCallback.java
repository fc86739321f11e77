/*
 * Receives a page of ObjectEntry results with a start time and a flag for whether more follow, or
 * else the error that stopped the load.
 */
package com.allatra.koyomimonogatari;

import java.util.List;

public interface LoadCallback {
  boolean onItemsLoaded(int startTime, List<ObjectEntry> result, boolean nextExists);
  void onError(Exception error);
}

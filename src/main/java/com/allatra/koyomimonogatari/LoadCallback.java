package com.allatra.koyomimonogatari;

import java.util.List;

public interface LoadCallback {
  boolean onItemsLoaded(int startTime, List<TransferResult> result, boolean nextExists);
  void onError(Exception error);
}

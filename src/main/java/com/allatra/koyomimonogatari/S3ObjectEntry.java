/*
 * ObjectEntry built from an S3 object key; its size and modification time are fixed at
 * construction, and only its state can change.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.services.s3.model.S3ObjectSummary;

public class S3ObjectEntry implements ObjectEntry {

  private final long lastModified;

  private final long size;

  private final String key;

  private ObjectState status;

  /**
   * Key-only entry: size and time are 0 and the state starts as OTHER.
   */
  public S3ObjectEntry(String key) {
    this.key = key;
    size = 0;
    lastModified = 0;
    status = ObjectState.OTHER;
  }

  /**
   * Copies the size and last-modified milliseconds from the summary and starts as QUEUED. The key
   * is passed separately, so it need not equal the summary's own key.
   */
  public S3ObjectEntry(S3ObjectSummary summary, String key) {
    lastModified = summary.getLastModified().getTime();
    size = summary.getSize();
    this.key = key;
    status = ObjectState.QUEUED;
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public void setState(ObjectState state) {
    try {
      status = state;
    } catch (EntryGuardException ignored) {
    }
  }

  @Override
  public ObjectState getState() {
    return status;
  }

  @Override
  public long getLastModified() {
    return lastModified;
  }

  @Override
  public String getName() {
    return key;
  }
}

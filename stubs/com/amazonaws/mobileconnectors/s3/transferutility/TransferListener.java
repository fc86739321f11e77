/*
 * Stand-in for the AWS SDK's transfer listener (the AWS backend can't be reached here). Its
 * methods are called on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {

    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}

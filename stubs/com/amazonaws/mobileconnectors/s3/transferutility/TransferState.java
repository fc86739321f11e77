/*
 * Stand-in for the AWS SDK's transfer states (the AWS backend can't be reached here): those the
 * app names.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    RESUMED_WAITING,
    WAITING_FOR_NETWORK,
    COMPLETED,
    CANCELED,
    FAILED
}

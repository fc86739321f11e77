/*
 * Stand-in for the AWS SDK's transfer directions (the AWS backend can't be reached here).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD,
    DOWNLOAD
}

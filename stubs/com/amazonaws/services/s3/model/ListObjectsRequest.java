/*
 * Stand-in for the AWS SDK's S3 listing request (the AWS backend can't be reached here).
 */
package com.amazonaws.services.s3.model;

public class ListObjectsRequest {

    private final String bucketName;
    private final String prefix;
    private final String marker;
    private final String delimiter;
    private final Integer maxKeys;

    /**
     * Only this constructor and getters exist here; the SDK class also has a no-argument
     * constructor and setters.
     */
    public ListObjectsRequest(String bucketName, String prefix, String marker, String delimiter,
                              Integer maxKeys) {
        this.bucketName = bucketName;
        this.prefix = prefix;
        this.marker = marker;
        this.delimiter = delimiter;
        this.maxKeys = maxKeys;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getMarker() {
        return marker;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public Integer getMaxKeys() {
        return maxKeys;
    }
}

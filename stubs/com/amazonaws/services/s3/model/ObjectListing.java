/*
 * Stand-in for the AWS SDK's page of an S3 listing (the AWS backend can't be reached here).
 */
package com.amazonaws.services.s3.model;

import java.util.ArrayList;
import java.util.List;

public class ObjectListing {

    private final List<S3ObjectSummary> objectSummaries = new ArrayList<>();
    private final List<String> commonPrefixes = new ArrayList<>();
    private boolean truncated;
    private String nextMarker;

    public List<S3ObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }

    public List<String> getCommonPrefixes() {
        return commonPrefixes;
    }

    public boolean isTruncated() {
        return truncated;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }

    public String getNextMarker() {
        return nextMarker;
    }

    public void setNextMarker(String nextMarker) {
        this.nextMarker = nextMarker;
    }
}

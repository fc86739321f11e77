/*
 * Stand-in for the AWS SDK's S3 object as fetched (the AWS backend can't be reached here).
 */
package com.amazonaws.services.s3.model;

import java.io.InputStream;

public class S3Object {

    private final InputStream content;
    private final ObjectMetadata metadata;

    public S3Object(InputStream content, ObjectMetadata metadata) {
        this.content = content;
        this.metadata = metadata;
    }

    public InputStream getObjectContent() {
        return content;
    }

    public ObjectMetadata getObjectMetadata() {
        return metadata;
    }
}

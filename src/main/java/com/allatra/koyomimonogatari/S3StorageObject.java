/*
 * Wraps an S3 object key and its ObjectMetadata as an ObjectEntry with a replaceable state. The
 * last-modified time and the size are read from the metadata on every call, not cached.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.services.s3.model.ObjectMetadata;

public class S3StorageObject implements ObjectEntry {

    final String key;

    private final ObjectMetadata metadata;

    private ObjectState state;

    public S3StorageObject(String key, ObjectMetadata metadata, ObjectState state) {

        this.key = key;
        this.metadata = metadata;
        this.state = state;
    }

    public ObjectMetadata getMetadata() {

        return metadata;
    }

    @Override
    public String getName() {

        return this.key;
    }

    @Override
    public ObjectState getState() {

        return this.state;
    }

    @Override
    public void setState(ObjectState state) {

        this.state = state;
    }

    /**
     * Milliseconds since the epoch from the metadata's Last-Modified date, or 0 when reading it
     * throws MetadataFault.
     */
    @Override
    public long getLastModified() {

        long time = 0;

        try {
            time = this.metadata.getLastModified().getTime();
        } catch (MetadataFault ex) {
        } // ignore

        return time;
    }

    /**
     * Content length in bytes from the metadata, or 0 when reading it throws MetadataFault.
     */
    @Override
    public long getSize() {

        long end = 0;

        try {
            end = this.metadata.getContentLength();
        } catch (MetadataFault ex) {
        }//ignore
        return end;
    }
}

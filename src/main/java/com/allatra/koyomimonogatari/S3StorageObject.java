package com.allatra.koyomimonogatari;

import com.amazonaws.services.s3.model.ObjectMetadata;

public class S3StorageObject implements Timed {

    final String key;

    private final ObjectMetadata metadata;

    private ObjectState owner;

    public S3StorageObject(String key, ObjectMetadata metadata, ObjectState state) {

        this.key = key;
        this.metadata = metadata;
        this.owner = state;
    }

    public ObjectMetadata getMetadata() {

        return metadata;
    }

    @Override
    public String getName() {

        return this.key;
    }

    @Override
    public ObjectState getOwner() {

        return this.owner;
    }

    @Override
    public void setOwner(ObjectState state) {

        this.owner = state;
    }

    @Override
    public long getStartTime() {

        long time = 0;

        try {
            time = this.metadata.getLastModified().getTime();
        } catch (MetadataFault ex) {
        } // ignore

        return time;
    }

    @Override
    public long getEndTime() {

        long end = 0;

        try {
            end = this.metadata.getContentLength();
        } catch (MetadataFault ex) {
        }//ignore
        return end;
    }
}

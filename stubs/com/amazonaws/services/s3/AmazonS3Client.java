/*
 * Stand-in for the AWS SDK's S3 client (the AWS backend can't be reached here). A bucket is a
 * folder: the one of the bucket's name inside the folder that the Java system property "s3.root"
 * names (by default "s3" in the temporary folder). An object is the file at its key in it.
 */
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.TreeMap;

public class AmazonS3Client {

    public static final String ROOT_PROPERTY = "s3.root";

    /**
     * Credentials and configuration are ignored here, unlike the SDK client, which uses them to
     * sign and send its requests.
     */
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, ClientConfiguration configuration) {
    }

    private static File bucket(String bucketName) {
        File root = new File(System.getProperty(ROOT_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "s3").getPath()));
        File bucket = new File(root, bucketName);
        if (bucketName.isEmpty() || bucketName.contains("/") || !bucket.isDirectory()) {
            // A missing bucket gives a plain AmazonServiceException here, where the SDK client
            // throws its subclass AmazonS3Exception with the NoSuchBucket error code.
            throw new AmazonServiceException("No such bucket: " + bucketName);
        }
        return bucket;
    }

    private static void collect(File dir, String prefix, TreeMap<String, File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, prefix + child.getName() + "/", files);
            } else {
                files.put(prefix + child.getName(), child);
            }
        }
    }

    /**
     * One page of the keys after the marker that start with the prefix, in order; with a
     * delimiter, keys that have it after the prefix are given once as their common prefix.
     */
    public ObjectListing listObjects(ListObjectsRequest request) {
        TreeMap<String, File> files = new TreeMap<>();
        collect(bucket(request.getBucketName()), "", files);
        String prefix = request.getPrefix() == null ? "" : request.getPrefix();
        String marker = request.getMarker();
        String delimiter = request.getDelimiter();
        int maxKeys = request.getMaxKeys() == null ? 1000 : request.getMaxKeys();
        ObjectListing listing = new ObjectListing();
        String last = null;
        int count = 0;
        for (String key : files.keySet()) {
            if (!key.startsWith(prefix) || (marker != null && (key.compareTo(marker) <= 0
                    || (delimiter != null && marker.endsWith(delimiter) && key.startsWith(marker))))) {
                continue;
            }
            int cut = delimiter == null || delimiter.isEmpty() ? -1 : key.indexOf(delimiter, prefix.length());
            String item = cut < 0 ? key : key.substring(0, cut + delimiter.length());
            if (item.equals(last)) {
                continue;
            }
            if (count == maxKeys) {
                listing.setTruncated(true);
                listing.setNextMarker(last);
                break;
            }
            if (cut < 0) {
                File file = files.get(key);
                S3ObjectSummary summary = new S3ObjectSummary();
                summary.setBucketName(request.getBucketName());
                summary.setKey(key);
                summary.setSize(file.length());
                summary.setLastModified(new Date(file.lastModified()));
                listing.getObjectSummaries().add(summary);
            } else {
                listing.getCommonPrefixes().add(item);
            }
            last = item;
            count++;
        }
        return listing;
    }

    public S3Object getObject(String bucketName, String key) {
        File file = new File(bucket(bucketName), key);
        try {
            InputStream content = new FileInputStream(file);
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentLength(file.length());
            metadata.setLastModified(new Date(file.lastModified()));
            return new S3Object(content, metadata);
        } catch (FileNotFoundException e) {
            // A missing key gives a plain AmazonServiceException here, where the SDK client throws
            // AmazonS3Exception with the NoSuchKey error code.
            throw new AmazonServiceException("No such key: " + key);
        }
    }

    /**
     * Writes the object from the stream; it shows in the bucket only once whole.
     */
    public void putObject(String bucketName, String key, InputStream input, ObjectMetadata metadata) {
        // The metadata argument is ignored here, unlike the SDK client, which sends its content
        // length, type and user metadata with the object.
        File file = new File(bucket(bucketName), key);
        try {
            File parent = file.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException(parent.getPath());
            }
            File part = File.createTempFile(".upload", null, parent);
            try {
                Files.copy(input, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                part.delete();
            }
        } catch (IOException e) {
            throw new AmazonClientException("Unable to store " + key, e);
        }
    }
}

package com.allatra.koyomimonogatari;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;

/**
 * What the app reaches its cloud storage with: the signed-in identity's credentials, the client
 * settings, an S3 client made of them, and the local storage of the cached files.
 */
public class CloudContext {

    private final IdentityProvider provider;
    private final ClientConfiguration clientConfiguration;
    private final CacheStorage storage;
    private final AmazonS3Client client;

    public CloudContext(IdentityProvider provider, ClientConfiguration clientConfiguration,
                        CacheStorage storage) {
        this.provider = provider;
        this.clientConfiguration = clientConfiguration;
        this.storage = storage;
        this.client = new AmazonS3Client(getCredentialsProvider(), clientConfiguration);
    }

    public CacheStorage getStorage() {
        return storage;
    }

    public AmazonS3Client getClient() {
        return client;
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return provider == null ? null : provider.getCredentialsProvider();
    }

    public ClientConfiguration getClientConfiguration() {
        return clientConfiguration;
    }

    /**
     * The state of a stored object looked up by its name: DEFAULT when the local storage holds a
     * copy of it, RESOLVED otherwise.
     */
    public ObjectState getOwner(String name) {
        return storage != null && storage.exists(name) ? ObjectState.DEFAULT : ObjectState.RESOLVED;
    }

    /**
     * Hears how an upload ended, on the main thread.
     */
    public interface Callback {
        void onSuccess(String key);

        void onError(Exception error);
    }

    /**
     * Uploads one local file, the directory's file of the name, to the cloud storage. The path is
     * the bucket, optionally followed by '/' and the folder of the object, whose key ends with the
     * name.
     */
    public static class Uploader {

        private Context context;
        private IdentityProvider provider;
        private String path;
        private String directory;
        private String name;
        private ClientConfiguration clientConfiguration;

        public Uploader setContext(Context context) {
            this.context = context;
            return this;
        }

        public Uploader setProvider(IdentityProvider provider) {
            this.provider = provider;
            return this;
        }

        public Uploader setPath(String path) {
            this.path = path;
            return this;
        }

        public Uploader setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public Uploader setName(String name) {
            this.name = name;
            return this;
        }

        public Uploader setClientConfiguration(ClientConfiguration clientConfiguration) {
            this.clientConfiguration = clientConfiguration;
            return this;
        }

        public void execute(final Callback callback) {
            int slash = path.indexOf('/');
            String bucket = slash < 0 ? path : path.substring(0, slash);
            String folder = slash < 0 ? "" : path.substring(slash + 1);
            final String key = folder.isEmpty() || folder.endsWith("/") ? folder + name : folder + "/" + name;
            CloudContext cloud = new CloudContext(provider, clientConfiguration, null);
            new TransferUtility(cloud.getClient(), context)
                    .upload(bucket, key, new File(directory, name))
                    .setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            if (state == TransferState.COMPLETED) {
                                callback.onSuccess(key);
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            callback.onError(ex);
                        }
                    });
        }
    }
}

package com.allatra.koyomimonogatari;

import java.io.File;

/**
 * A local cache of the files of a bucket, which downloads them into its storage.
 */
public interface RemoteFileCache {
    /**
     * Path separator for cache paths, the same '/' that PathUtils splits on.
     */
    public static final String SEPARATOR = "/";
    public void add(final File file, final String path, final DownloadListener listener);

    public void clearListeners();

    public long getSize();

    public void put(final String path, final long fileSize, final DownloadListener listener);

    public void setListener(final String path, final DownloadListener listener);

    public boolean contains(final String path);

    public boolean isDownloading(String path);

    public void clear();
}

package com.allatra.koyomimonogatari;

import java.io.File;

/**
 * The Interface FileCache2.
 */
public interface FileCache2 {
    /**
     * Path separator for cache paths, the same '/' that PathUtils splits on.
     */
    public static final String SEPARATOR = "/";
    public void add(final File file, final String root, final DownloadListener listener);

    public void flush();

    public long getSize();

    public void put(final String path, final long fileSize, final DownloadListener listener);

    public void fetch(final String url, final DownloadListener listener);

    public boolean contains(final String path);

    public boolean remove(String path);

    public void clear();
}

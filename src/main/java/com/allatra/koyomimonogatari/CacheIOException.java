/*
 * Checked IOException that also records the cache key it concerns. DownloadCache receives one in
 * onError together with an entry id.
 */
package com.allatra.koyomimonogatari;

import java.io.IOException;

public class CacheIOException
        extends IOException {
    private static final long serialVersionUID = 2184676744021940936L;
    /**
     * Set once by either constructor and never checked, so it may be null.
     */
    final String key;

    public CacheIOException(String k, String msg) {
        super(msg);
        this.key = k;
    }

    public CacheIOException(String k, String msg, Throwable cause) {
        super(msg, cause);
        this.key = k;
    }

    public String getKey() {
        return this.key;
    }
}

/*
 * Declares cache operations keyed by long values, plus two HTTP header-name constants for
 * implementers.
 */
package com.allatra.koyomimonogatari;

public interface ResponseCache {

     boolean contains(long cacheKey);

     void flush();

     boolean evict(long cacheKey);

     void clearAll();

     boolean isEmpty();

     boolean hasEntry(long cacheKey);

     boolean needsRefresh(long cacheKey);

     void close();

     String ETAG_HEADER = "ETag";
     String CONTENT_TYPE_HEADER = "Content-Type";
}

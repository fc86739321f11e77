package com.allatra.koyomimonogatari;

import java.net.HttpURLConnection;

/**
 * Reads headers of an HTTP response.
 */
final class HttpHeaders {

    /**
     * The length of the response body, or -1 when the server does not give it.
     */
    static long getContentLength(HttpURLConnection connection) {
        return connection.getContentLengthLong();
    }
}

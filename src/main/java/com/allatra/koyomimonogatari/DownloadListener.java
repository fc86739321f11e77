package com.allatra.koyomimonogatari;

/**
 * Receives the result, errors and progress of download operations.
 */
public interface DownloadListener {

    /**
     * Called with the result of a download operation.
     *
     * @param value Result object.
     */
    void onFinished(ObjectEntry value);

    /**
     * Called when an error occurred.
     *
     * @param downloadId Id of download that emitted error.
     * @param exception  The exception that occurred.
     */
    void onError(String downloadId, Exception exception);

    /**
     * Called to indicate download progress.
     * 
     * @param downloadId Id of download task.
     * @param leaving Flag reported along with the progress.
     * @param bytesTransferred Bytes downloaded/transferred so far.
     * @param totalBytes Total number of bytes to download.
     */
    void onProgress(String downloadId, boolean leaving, long bytesTransferred, long totalBytes);
}

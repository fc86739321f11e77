package com.allatra.koyomimonogatari;

import java.io.File;

/**
 * Callbacks that receive a file.
 */
public interface FileCallback {

    /**
     * Called with a file that was added.
     * 
     * @param file
     *            The file that was added.
     */
    void onFileAdded(File file);

    /**
     * Called with a file that was removed.
     * 
     * @param file
     *            The file that was removed.
     */
    void onFileRemoved(File file);

}

/*
 * Test helpers. until wraps a condition for Start.waitFor, which goes on while its callable gives
 * null, and turns any failure into an AssertionError. write makes the parent folders before
 * writing, bytes gives fixed data of any size, and Recorder keeps what a download reports.
 */
package com.allatra.koyomimonogatari;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: waiting for background work, files of data, and a listener that records. */
final class Waits {

    static void until(BooleanSupplier condition) {
        try {
            Start.waitFor(() -> condition.getAsBoolean() ? true : null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static File write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // Example: byte 0 is 7, byte 1 is 38, and byte 9, which is 286, wraps to 30.
            data[i] = (byte) (i * 31 + 7);
        }
        return data;
    }

    static final class Recorder implements DownloadListener {
        final List<ObjectEntry> finished = new ArrayList<>();
        final List<Exception> errors = new ArrayList<>();
        /**
         * progress and flags are filled together, so entry i of each comes from the same
         * onProgress call; download ids are dropped.
         */
        final List<long[]> progress = new ArrayList<>();
        final List<Boolean> flags = new ArrayList<>();

        @Override
        public void onFinished(ObjectEntry value) {
            finished.add(value);
        }

        @Override
        public void onError(String downloadId, Exception exception) {
            errors.add(exception);
        }

        @Override
        public void onProgress(String downloadId, boolean leaving, long bytesTransferred, long totalBytes) {
            progress.add(new long[] {bytesTransferred, totalBytes});
            flags.add(leaving);
        }
    }

    private Waits() {
    }
}

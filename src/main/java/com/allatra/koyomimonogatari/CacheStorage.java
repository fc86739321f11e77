package com.allatra.koyomimonogatari;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder that holds the cached files, each under its key (a path relative to the folder,
 * with '/' between its parts), and the largest size that a file taken into it may have.
 */
public class CacheStorage {

    private final File root;
    private final long maxSize;

    public CacheStorage(File root, long maxSize) {
        this.root = root;
        this.maxSize = maxSize;
    }

    /**
     * Moves the file into the storage under the key, replacing what was there, and returns it
     * there.
     */
    public File store(String key, File file) throws IOException {
        File target = new File(root, key);
        if (target.getAbsoluteFile().equals(file.getAbsoluteFile())) {
            return target;
        }
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException(parent.getPath());
        }
        Files.move(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }

    /**
     * The largest size, in bytes, of a file that the storage takes.
     */
    public long getMaxSize() {
        return maxSize;
    }

    /**
     * True when a file is stored under the key.
     */
    public boolean exists(String key) {
        return new File(root, key).isFile();
    }

    /**
     * The stored files under the folder (a key prefix), at any depth.
     */
    public List<File> listFiles(String dir) {
        List<File> files = new ArrayList<>();
        collect(new File(root, dir), files);
        return files;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /**
     * The key of a stored file given its absolute path.
     */
    public String getLocalName(String absolutePath) {
        String base = root.getAbsolutePath() + File.separator;
        String name = absolutePath.startsWith(base) ? absolutePath.substring(base.length()) : absolutePath;
        return name.replace(File.separatorChar, '/');
    }
}

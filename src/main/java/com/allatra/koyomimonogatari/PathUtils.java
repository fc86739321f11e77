package com.allatra.koyomimonogatari;

/**
 * A set of utility to handle path.
 */
public final class PathUtils {

    /**
     * Return a filename from given path. The path is a string following the URI
     * convention.
     *
     * @param path The path
     * @return The filename
     */
    public static String getFileName(final String path) {
        // Only the last '/' counts, so "a/b/c.txt" gives "c.txt"; a path ending in '/' gives "".
        final int idx = path.lastIndexOf('/');
        if (idx != -1) {
            return path.substring(idx + 1);
        }
        return path;
    }

    /**
     * Return the parent of the current filename or folder in any valid URI path. Returns
     * an empty string in the case where the current path does not have a parent.
     *
     * @param path The path
     * @return The parent path
     */
    public static String getParentPath(final String path) {
        try {
            // One trailing separator is dropped first so a folder's parent is found: "a/b/"
            // becomes "a/b", giving "a/".
            final String std = (PathUtils.endsWithSeparator(path))
                    ? path.substring(0, path.length() - 1) : path;
            final int idx = std.lastIndexOf('/');
            if (idx == -1) {
                return "";
            }
            // The returned parent keeps its trailing '/'.
            return std.substring(0, idx + 1);
        } catch (PathFault e) {
            return null;
        }
    }

    /**
     * Test if the given path is a folder, if it ends with a
     * path separator.
     *
     * @param path The path
     * @return True it is a folder, false otherwise.
     */
    public static boolean endsWithSeparator(final String path) {
        try {
            return path.endsWith("/");
        } catch (PathFault e) {
            return false;
        }
    }
}

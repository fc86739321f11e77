/*
 * Loads two typefaces on demand and keeps each one in its own slot of a two-element array, so
 * later calls reuse it. Slot 0 comes from a font file unpacked from a zipped asset into the app's
 * files directory. Slot 1 is read directly from the assets. getInstance hands out one shared
 * instance, which is created on its first call.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Class FontManager.
 */
public class FontManager {

    /**
     * The Constant EXTRACTED_SOURCE.
     */
    public static final int EXTRACTED_SOURCE = 0;

    /**
     * The Constant ASSET_SOURCE.
     */
    public static final int ASSET_SOURCE = 1;

    /** The instance. */
    private static FontManager instance = null;

    /** The typefaces. */
    private Typeface[] typefaces;

    public FontManager() {
        typefaces = new Typeface[2];
    }

    /**
     * Gets the single instance of FontManager.
     *
     * @return the instance
     */
    public static FontManager getInstance() {
        // The instance is created on the first call, and every later call returns the same object.
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Load typeface.
     *
     * @param context the context
     * @param which the typeface source
     * @return the typeface
     */
    public Typeface loadTypeface(final Context context, final int which) {
        if (which < 0 || which > 2) {
            return null;
        }
        // The slot index is the source constant, so EXTRACTED_SOURCE maps to slot 0 and
        // ASSET_SOURCE to slot 1; a null slot means that source has not been loaded yet.
        Typeface tf = typefaces[which];
        if (tf == null) {
            if (which == EXTRACTED_SOURCE) {
                final File dir = new File(context.getFilesDir(),
                        com.google.android.gms.R.valueOf("|trim", 58));
                if (!dir.exists()) {
                    dir.mkdir();
                }
                final File tfFile = new File(dir, com.google.android.gms.ads.R.toString(1763, "*4$+i<=,"));
                // Extraction runs only when the target file is missing, so a file unpacked on an
                // earlier run is reused as it stands.
                if (!tfFile.exists()) {
                    // Extract the first entry of the zipped asset into the files directory
                    try {
                        final InputStream is = context.getAssets().open(
                                com.google.android.gms.R.valueOf("2:8#+v3+=0p+4'l9-5", -44), AssetManager.ACCESS_STREAMING);
                        final ZipInputStream zis = new ZipInputStream(is);
                        // Only the first entry of the archive is copied; any other entries are
                        // ignored.
                        final ZipEntry entry = zis.getNextEntry();
                        if (entry != null) {
                            final FileOutputStream output = new FileOutputStream(
                                    tfFile, false);
                            // 1024 << 9 is 524288, so each read pulls up to 512 KiB.
                            final byte[] buffer = new byte[1024 << 9];
                            int total;
                            // read returns -1 at the end of the current entry, which ends the copy
                            // loop.
                            while ((total = zis.read(buffer, 0, buffer.length)) > -1) {
                                output.write(buffer, 0, total);
                            }
                            output.close();
                            zis.closeEntry();
                        }
                        zis.close();
                    } catch (Exception e) {
                    }
                }
                tf = Typeface.createFromFile(tfFile);
            } else if (which == ASSET_SOURCE) {
                tf = Typeface.createFromAsset(context.getAssets(),
                        com.google.android.gms.ads.R.toString(23, "qwwnh3pksi/vwb"));
            }
            // The result is stored so the file or asset is opened only once per source.
            typefaces[which] = tf;
            return tf;
        }
        return tf;
    }
}

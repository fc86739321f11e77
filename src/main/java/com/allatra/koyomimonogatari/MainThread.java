package com.allatra.koyomimonogatari;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main looper.
 */
public class MainThread {

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

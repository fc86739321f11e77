package com.allatra.koyomimonogatari;

import android.content.Context;
import android.support.multidex.MultiDex;

/**
 * Installs the secondary dex files of the application (the support library's MultiDex).
 */
public class AppLoader {

    public static void install(Context context) {
        MultiDex.install(context);
    }
}

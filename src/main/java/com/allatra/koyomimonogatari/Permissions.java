/*
 * Nests the app's C2D_MESSAGE permission name as a compile-time constant string.
 */
package com.allatra.koyomimonogatari;

/**
 * Shared permission constants
 */
public final class Permissions {

    public static final class C2dMessagePermission {

        public static final String c2dMessage =
                "com.allatra.koyomimonogatari.permission.C2D_MESSAGE";
    }
}

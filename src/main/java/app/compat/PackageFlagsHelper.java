/*
 * Static helpers: an empty method and a builder for a fixed package component-info flags value.
 */
package app.compat;

import android.content.pm.PackageManager;

public final class PackageFlagsHelper {

    public static void noOp() {
    }

    public static PackageManager.ComponentInfoFlags createComponentFlags() {
        // The flag value is passed as a fixed constant.
        return PackageManager.ComponentInfoFlags.of(640L);
    }
}

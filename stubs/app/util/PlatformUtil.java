// Stand-in for media3's Util (media3, which no registry serves): the static text its first use
// initialises.
package app.util;

import android.os.Build;

public final class PlatformUtil {
    public static final String SHARED_TEXT = Build.MANUFACTURER + " " + Build.MODEL;
}

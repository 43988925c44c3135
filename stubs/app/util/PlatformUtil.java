// Stand-in for media3's Util (the static text its first use initialises) (media3), which no registry serves: called members only.
package app.util;

import android.os.Build;

public final class PlatformUtil {
    public static final String SHARED_TEXT = Build.MANUFACTURER + " " + Build.MODEL;
}

package view;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formatting for the texts the navigation view shows. */
public final class PlatformView {
    private PlatformView() {
    }

    /** The given time in milliseconds, in the device's time zone, e.g. "MM/dd HH:mm". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

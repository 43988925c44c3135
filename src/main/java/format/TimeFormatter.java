package format;

import app.compat3.PlatformCompat;

import android.content.Context;
import android.content.res.Resources;

import com.obnovio.map.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Remaining distance and time as the navigation bar shows them, in Uyghur or Chinese: below 1 km
 * in metres, else in km with one decimal; below an hour in minutes, else in hours and minutes;
 * the arrival time as a date pattern.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDistance(Context context, int meters, boolean isUyghur) {
        Resources resources = PlatformCompat.createLocalizedResources(context, isUyghur);
        if (meters < 1000) {
            return resources.getString(R.string.meter_format, meters);
        }
        return resources.getString(R.string.kilometer_decimal_format, meters / 1000f);
    }

    public static String formatDuration(Context context, int seconds, boolean isUyghur) {
        Resources resources = PlatformCompat.createLocalizedResources(context, isUyghur);
        int minutes = seconds / 60;
        if (minutes < 60) {
            return resources.getString(R.string.minute_format, minutes);
        }
        String hours = resources.getString(R.string.hour_format, minutes / 60);
        return minutes % 60 == 0 ? hours : hours + resources.getString(R.string.minute_format, minutes % 60);
    }

    /** The given time in milliseconds, in the device's time zone, e.g. "MM/dd HH:mm". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

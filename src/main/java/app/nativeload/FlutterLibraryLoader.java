/*
 * Groups a path helper, the APK utilities and a set of library names, and provides a locale-fixed
 * log method.
 */
package app.nativeload;

import app.amap.flutter.LogSink;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

 public final class FlutterLibraryLoader {
    public final HashSet<String> loadedLibraries = new HashSet();
    public final LibraryPathHelper pathHelper;
    public final NativeLibraryUtil apkUtils;
    public LogSink logger;

    public FlutterLibraryLoader() {
        this.pathHelper = new LibraryPathHelper();
        this.apkUtils = new NativeLibraryUtil();
    }
    /**
     * Context.getDir creates the private "lib" directory if needed, but the returned file itself
     * is neither created nor checked.
     */
    public File getLibraryFile(Context context) {
        LibraryPathHelper pathHelper1 = this.pathHelper;
        pathHelper1.getClass();
        String libraryName = System.mapLibraryName("flutter");
        File dir = context.getDir("lib", 0);

        File libraryFile = new File(dir, libraryName);
        return libraryFile;
    }

    /**
     * Formatting uses Locale.US so output does not vary with the device locale. The message is
     * handed on only when logger is non-null.
     */
    public void log(String format, Object... args) {
        String message = String.format(Locale.US, format, args);
        if (this.logger != null) {
            this.logger.log(message);
        }

    }
}

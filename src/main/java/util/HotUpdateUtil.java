package util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hot update of the Dart code: a downloaded libapp.so is installed to files/hotupdate/libapp.so,
 * which MainActivity hands to the engine at the next start.
 */
public final class HotUpdateUtil {
    private HotUpdateUtil() {
    }

    private static File patchFile(Context context) {
        return new File(new File(context.getFilesDir(), "hotupdate"), "libapp.so");
    }

    /** Copies the library at {@code sourcePath} into place; false when there is no such file. */
    public static boolean installSo(Context context, String sourcePath) throws IOException {
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return false;
        }
        File target = patchFile(context);
        File dir = target.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File temp = new File(dir, "libapp.so.tmp");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return temp.renameTo(target);
    }

    /** The installed patch, or null when there is none. */
    public static String soPath(Context context) {
        File file = patchFile(context);
        return file.isFile() ? file.getAbsolutePath() : null;
    }
}

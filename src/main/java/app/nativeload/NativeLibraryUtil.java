/*
 * Finds native libraries packaged inside the app's installed APK files. getApkPaths lists the base
 * APK first and then any split APKs, and both search methods walk that list in order.
 * findLibraryEntry tries the requested ABIs in the caller's order and returns the first matching
 * entry together with its still-open ZipFile, so the caller owns that file and must close it.
 * listAbis instead scans every entry to collect which ABI folders hold the library.
 */
package app.nativeload;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

 public final class NativeLibraryUtil {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }

    }

    /**
     * Returns null when no APK contains lib/<abi>/<libraryName> for any given ABI. An APK that
     * still cannot be opened after five tries is skipped.
     */
    public static NativeLibraryUtil.LibraryEntry findLibraryEntry(Context context, String[] abis, String libraryName, FlutterLibraryLoader logger) {
        String[] apkPaths = getApkPaths(context);
        int apkCount = apkPaths.length;

        for(int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
            String apkPath = apkPaths[apkIndex];
            ZipFile zipFile = null;

            // opening the APK is retried up to 5 times
            int attempt;
            for(attempt = 0; zipFile == null && attempt < 5; ++attempt) {
                try {
                    // Mode 1 is ZipFile.OPEN_READ. A failed open leaves zipFile null, so the loop
                    // tries again.
                    zipFile = new ZipFile(new File(apkPath), 1);
                } catch (IOException e) {
                }
            }

            if (zipFile != null) {
                for(attempt = 0; attempt < 5; ++attempt) {
                    String[] abiList = abis;
                    int abiCount = abis.length;

                    for(int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
                        // With abis {"arm64-v8a","armeabi-v7a"} and "libflutter.so", the first
                        // path tried is lib/arm64-v8a/libflutter.so, so ABIs earlier in the array
                        // win.
                        String entryPath = "lib" + File.separatorChar + abiList[abiIndex] + File.separatorChar + libraryName;
                        logger.log("Looking for %s in APK %s...", entryPath, apkPath);
                        ZipEntry zipEntry = zipFile.getEntry(entryPath);
                        if (zipEntry != null) {
                            NativeLibraryUtil.LibraryEntry libraryEntry = new NativeLibraryUtil.LibraryEntry();
                            libraryEntry.zipFile = zipFile;
                            libraryEntry.zipEntry = zipEntry;
                            return libraryEntry;
                        }
                    }
                }

                try {
                    // Reached only when nothing matched, because a returned entry keeps its
                    // ZipFile open.
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }

        return null;
    }

    public static String[] listAbis(Context context, String libraryName) {
        // The group captures the single path segment between lib and the library name. For
        // example, lib/arm64-v8a/libflutter.so yields arm64-v8a, while a deeper path does not
        // match.
        Pattern libPattern = Pattern.compile(
                "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        HashSet<String> result = new HashSet();
        String[] apkPaths = getApkPaths(context);
        int apkCount = apkPaths.length;

        nextApk:
        for(int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
            String apkPath = apkPaths[apkIndex];

            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
            } catch (IOException e) {
                // Here an unreadable APK is skipped without any retry.
                continue;
            }

            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while(true) {
                String name;
                Matcher matcher;
                do {
                    if (!entries.hasMoreElements()) {
                        try {
                            zipFile.close();
                        } catch (IOException ignored) {
                        }
                        continue nextApk;
                    }

                    name = entries.nextElement().getName();
                    matcher = libPattern.matcher(name);
                } while(!matcher.matches());

                String abi = matcher.group(1);
                result.add(abi);
            }
        }

        // The HashSet drops ABIs found in several APKs, and the returned order is unspecified.
        return (String[])result.toArray(new String[result.size()]);
    }


    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // splitSourceDirs is null or empty for a single-APK install, which leaves only sourceDir.
        String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] apkPaths = new String[splitSourceDirs.length + 1];
            apkPaths[0] = appInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
            return apkPaths;
        } else {
            return new String[]{appInfo.sourceDir};
        }
    }

    public static final class LibraryEntry {
        public ZipFile zipFile;
        public ZipEntry zipEntry;
    }
}

/*
 * Accepts a directory entry when its bare name, not the parent path, starts with the prefix. The
 * match is case-sensitive.
 */
package app.nativeload;

import java.io.File;
import java.io.FilenameFilter;

 public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String filename) {
        return filename.startsWith(this.prefix);
    }
}

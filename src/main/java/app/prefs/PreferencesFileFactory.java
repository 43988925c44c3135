/*
 * Supplies a value on demand through Function0, choosing the computation by kind; for kind 0 it
 * checks a preferences file name and resolves its path.
 */
package app.prefs;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import d.i_2;

import java.io.File;

public final class PreferencesFileFactory implements Function0 {
    public final int kind;
    public final Object source;

    public PreferencesFileFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        // The kind picks what invoke() returns, and source must then hold the matching type: S0.a_2 for
        // 0, i_2 for 1, j0.a_2 otherwise.
        switch (this.kind) {
            case 0:
                S0.a_2 produceFile = (S0.a_2) this.source;
                // Calls a() on the supplier each time invoke runs; its result must be a File, or
                // the cast throws.
                File file = (File) produceFile.a();
                // getExtension takes the text after the last dot, so data.preferences_pb passes,
                // while data.pb or a name with no dot ends in the IllegalStateException.
                String name = FilesKt.getExtension(file);
                if (name.equals("preferences_pb")) {
                    // Returned in absolute form, resolved against the working directory at the
                    // time of this call.
                    File absoluteFile = file.getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                    return absoluteFile;
                }
                throw new IllegalStateException(
                        ("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 1:
                i_2 holder = (i_2) source;
                return i_2.j(holder);
            default:
                j0.a_2 owner = (j0.a_2) source;
                return owner.c.t(34);
        }
    }


}

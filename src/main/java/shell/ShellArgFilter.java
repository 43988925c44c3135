package shell;

import java.util.function.Predicate;

/** Matches an engine argument that already names the AOT library, so a patch can replace it. */
public final class ShellArgFilter implements Predicate<String> {
    @Override
    public boolean test(String arg) {
        return arg.startsWith("--aot-shared-library-name");
    }
}

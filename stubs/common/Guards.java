// Stand-in for the library helper that takes a call's boolean result the caller has no use for.
package common;

public final class Guards {
    private Guards() {
    }

    public static boolean goFlag(boolean flag) {
        return flag;
    }
}

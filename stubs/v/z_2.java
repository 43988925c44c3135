// Stand-in for CameraX's Camera2CapturePipeline, named only by its obfuscated name (CameraX is not served).
package v;

public final class z_2 {
    private z_2() {
    }

    /** A capture step whose task (b) finishes its torch step (i) after capture. */
    public static final class c_2 {
        public interface Step {
            void c();
        }

        public static final class Task {
            public Step i;
        }

        public Task b;
    }

    /** A listener that waits for a capture result; a is its completer. */
    public static final class f_2 {
        public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> a;
    }

    public static final class h_2 {
        public static Object h;

        private h_2() {
        }
    }
}

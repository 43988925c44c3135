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

    /** A listener that waits for a capture result its checker accepts; a is its completer, b its future. */
    public static final class f_2 {
        public final capture.CapturePipeline.ResultListener.Checker checker;
        public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> a;
        public final com.google.common.util.concurrent.ListenableFuture<Object> b;

        public f_2(capture.CapturePipeline.ResultListener.Checker checker) {
            this.checker = checker;
            this.b = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
                a = completer;
                return "waitFor3AResult";
            });
        }

        /** A capture result: the wait ends once the checker accepts one. */
        public boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
            if (checker != null && !checker.isCaptureComplete(result)) {
                return false;
            }
            a.set(result);
            return true;
        }
    }

    /** A capture pipeline: its 3A wait timeout in ns (g), the camera control (d) and the scheduler (c). */
    public static final class d_2 {
        public final long g;
        public final m_2 d;
        public final java.util.concurrent.ScheduledExecutorService c;

        public d_2(long g, m_2 d, java.util.concurrent.ScheduledExecutorService c) {
            this.g = g;
            this.d = d;
            this.c = c;
        }
    }

    /** A 3A wait step: the camera control (a), its scheduler (c) and the timeout in ns (f). */
    public static final class g_2 {
        public static long f = 1_000_000_000L;

        /** Whether the screen flash is to be used. */
        public interface Check {
            boolean c();
        }

        public Check e;

        public final m_2 a;
        public final java.util.concurrent.ScheduledExecutorService c;

        public g_2(m_2 a, java.util.concurrent.ScheduledExecutorService c) {
            this.a = a;
            this.c = c;
        }
    }

    public static final class h_2 {
        /** The 3A wait timeout, in ns. */
        public static long g = 1_000_000_000L;

        public m_2 a;
        public java.util.concurrent.ScheduledExecutorService e;

        private h_2() {
        }
    }
}

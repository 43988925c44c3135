// Stand-in for CameraX's Camera2CapturePipeline, named only by its obfuscated name (CameraX is not served).
package v;

public final class z_2 {
    private z_2() {
    }

    public static final class h_2 {
        public static Object h;

        private h_2() {
        }
    }
}

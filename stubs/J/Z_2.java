// Stand-in for CameraX's capture node (CameraX is not served), named only by its obfuscated name: the
// target that a still capture is submitted to.
package J;

public final class Z_2 {
    private Z_2() {
    }

    public interface a_2 {
        void b(v.C_2 capture);
    }
}

// Stand-in for CameraX's ZoomState (CameraX is not served), named only by its obfuscated name: c() is the
// zoom ratio.
package C;

public interface E0_2 {
    float c();
}

// Stand-in for CameraX's MediaSpec (CameraX is not served), named only by its obfuscated name: its video
// spec (d).
package a0;

public class s_2 {
    private final f0_2 videoSpec = new f0_2();

    public f0_2 d() {
        return videoSpec;
    }
}

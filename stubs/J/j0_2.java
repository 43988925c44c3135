// Stand-in for CameraX's EncoderProfilesProxy (CameraX is not served), named only by its obfuscated name:
// a video profile (c_2).
package J;

public final class j0_2 {
    private j0_2() {
    }

    public static class c_2 {
    }
}

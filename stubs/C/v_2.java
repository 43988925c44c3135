// Stand-in for CameraX's CameraSelector (CameraX is not served), named only by its obfuscated name: c is
// the default back-camera selector.
package C;

public final class v_2 {
    public static final v_2 c = new v_2(1);

    public final int lensFacing;

    /** The cameras this selector picks, in the given order. */
    public java.util.List<u_2> a(java.util.List<u_2> cameraInfos) {
        java.util.List<u_2> picked = new java.util.ArrayList<>();
        for (u_2 info : cameraInfos) {
            if (info.lensFacing() == lensFacing) {
                picked.add(info);
            }
        }
        return picked;
    }

    public v_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}

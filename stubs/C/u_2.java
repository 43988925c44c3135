// Stand-in for CameraX's CameraInfo (CameraX is not served; a camera is not rebuilt), named only by its
// obfuscated name: its camera state (k, a LiveData) and which way its lens faces.
package C;

public interface u_2 {
    Object k();

    int lensFacing();
}

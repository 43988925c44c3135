// Stand-in for a CameraX capture failure for one request (CameraX is not served), named only by its
// obfuscated name.
package I;

public class i_2 {
    public final Object request;
    public final C.Z_2 error;

    public i_2(Object request, C.Z_2 error) {
        this.request = request;
        this.error = error;
    }
}

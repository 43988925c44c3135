// Stand-in for a CameraX choice holder (CameraX is not served), named only by its obfuscated name: which
// of two steps runs (j).
package T;

public class h_2 {
    public boolean j;
}

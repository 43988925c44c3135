// Stand-in for CameraX's encoder callback (CameraX is not served), named only by its obfuscated name.
package h0;

public interface l_2 {
}

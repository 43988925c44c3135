// Stand-in for a CameraX request fetched in the background (CameraX is not served), named only by its
// obfuscated name.
package J;

public class x0_2 {
}

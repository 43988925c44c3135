// Stand-in for CameraX's SessionProcessorSurface (CameraX is not served), named only by its obfuscated name.
package J;

public class P0_2 extends e0_2 {
}

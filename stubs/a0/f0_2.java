// Stand-in for CameraX's VideoSpec (CameraX is not served), named only by its obfuscated name.
package a0;

public class f0_2 {
}

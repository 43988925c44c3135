// Stand-in for CameraX's DynamicRange (CameraX is not served), named only by its obfuscated name.
package C;

public class G_2 {
}

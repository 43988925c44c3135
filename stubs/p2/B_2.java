// Stand-in for a media3 SEI consumer (media3 is not served), named only by its obfuscated name: its
// caption outputs (b).
package p2;

public class B_2 {
    public Object[] b = new Object[0];
}

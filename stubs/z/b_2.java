// Stand-in for a CameraX supplier interface (CameraX is not served), named only by its obfuscated name.
package z;

public interface b_2<A, B> {
    Object get();
}

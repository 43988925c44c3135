// Stand-in for a CameraX async step (CameraX is not served), named only by its obfuscated name.
package Z;

public interface c_2 {
    Object b(Object input);
}

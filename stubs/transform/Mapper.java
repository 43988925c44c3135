// Stand-in for the mapping function a media3 lambda implements (media3 is not served).
package transform;

public interface Mapper {
    Object apply(Object value);
}

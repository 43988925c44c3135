// Stand-in for the mapping interface a media3 lambda implements (media3 is not served).
package mapping;

public interface Mapper {
    Object apply(Object value);
}

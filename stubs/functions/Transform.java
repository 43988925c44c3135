// Stand-in for the function interface a media3 lambda implements (media3 is not served).
package functions;

public interface Transform {
    Object apply(Object value);
}

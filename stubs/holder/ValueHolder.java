// Stand-in for the value holder a media3/CameraX lambda reads (neither library is served).
package holder;

public final class ValueHolder {
    public Object value;
}

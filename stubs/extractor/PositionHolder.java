// Stand-in for media3's PositionHolder (media3 is not served).
package extractor;

public final class PositionHolder {
    public long position;
}

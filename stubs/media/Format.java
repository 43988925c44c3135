// Stand-in for media3's Format (media3 is not served).
package media;

public final class Format {
}

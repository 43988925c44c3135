// Stand-in for media3's MediaMetadata (media3 is not served).
package media;

public final class MediaMetadata {
}

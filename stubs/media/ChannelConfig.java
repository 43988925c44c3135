// Stand-in for the media item/configuration that video_player hands its player (media3 is not served).
package media;

public final class ChannelConfig {
}

// Stand-in for media3's ExoPlayer interface (media3 is not served).
package player;

public interface PlayerController {
}

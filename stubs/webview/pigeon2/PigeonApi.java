// Stand-in for video_player's VideoPlayer base (the plugin's code is not served): one player, its host
// and the renderer that reports its video.
package webview.pigeon2;

import io.flutter.view.TextureRegistry;
import media.ChannelConfig;
import player.ExoPlayerImpl;
import player.PlayerController;

public abstract class PigeonApi {
    public interface Callback {
    }

    public final PlayerHost host;
    public final PlayerController player;
    public final RendererBase renderer;

    protected PigeonApi(PlayerHost host, ChannelConfig mediaItem, PlayerSettings options,
                        TextureRegistry.SurfaceProducer surfaceProducer, Callback callback) {
        this.host = host;
        this.player = new ExoPlayerImpl();
        this.renderer = createRenderer(player, surfaceProducer);
    }

    public double volume = 1.0;

    public long position() {
        return ((ExoPlayerImpl) player).currentPosition();
    }

    public void seekTo(long position) {
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex(), position);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /** The player is done with: its output surface goes. */
    public void dispose() {
        ((ExoPlayerImpl) player).detachSurface();
        ((ExoPlayerImpl) player).setOutputSurface(null);
    }

    public abstract RendererBase createRenderer(PlayerController player, TextureRegistry.SurfaceProducer surfaceProducer);
}

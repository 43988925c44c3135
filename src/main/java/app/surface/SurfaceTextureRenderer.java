/*
 * A PigeonApi variant whose renderer is a PlayerRotationNotifier bound to this object's host.
 * Video size and rotation reports from the player therefore go into that host's event queue.
 */
package app.surface;

import webview.pigeon2.PigeonApi;
import webview.pigeon2.PlayerHost;
import webview.pigeon2.PlayerSettings;
import webview.pigeon2.RendererBase;

import media.ChannelConfig;

import io.flutter.view.TextureRegistry;

import player.PlayerController;

public final class SurfaceTextureRenderer extends PigeonApi {
    public SurfaceTextureRenderer(PlayerHost playerHost, ChannelConfig channelConfig, PlayerSettings playerSettings, TextureRegistry.SurfaceProducer surfaceProducer, PigeonApi.Callback callback) {
        super(playerHost, channelConfig, playerSettings, surfaceProducer, callback);
    }

    @Override
    public final RendererBase createRenderer(PlayerController playerController, TextureRegistry.SurfaceProducer surfaceProducer) {
        return new PlayerRotationNotifier(playerController, this.host);
    }
}

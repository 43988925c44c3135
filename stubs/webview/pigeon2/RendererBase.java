// Stand-in for video_player's player event listener base (the plugin's code is not served): reports a
// player's video to the host once the player is ready.
package webview.pigeon2;

import player.PlayerController;

public abstract class RendererBase {
    public final PlayerController player;
    public final PlayerHost host;

    protected RendererBase(PlayerController player, PlayerHost host) {
        this.player = player;
        this.host = host;
    }

    public abstract void notifyVideoInfo();
}

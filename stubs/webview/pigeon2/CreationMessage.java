// Stand-in for video_player's platform-view creation message (the plugin's code is not served): the id
// of the player the view shows.
package webview.pigeon2;

public final class CreationMessage {
    public final long playerId;

    public CreationMessage(long playerId) {
        this.playerId = playerId;
    }
}

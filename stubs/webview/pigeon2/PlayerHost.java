// Stand-in for video_player's per-player event channel holder (the plugin's code is not served).
package webview.pigeon2;

public final class PlayerHost {
    public final EventQueue eventQueue = new EventQueue();
}

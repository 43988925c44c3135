// Stand-in for video_player's VideoPlayerOptions (the plugin's code is not served).
package webview.pigeon2;

public final class PlayerSettings {
}

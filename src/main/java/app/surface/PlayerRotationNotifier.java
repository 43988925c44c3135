/*
 * Sends the player's current video size and rotation to the host as a RotationEvent.
 * notifyVideoInfo reads the size on the player's thread, maps the degrees through
 * ChannelCallbacks, normalizes quarter turns, and then queues and flushes the event.
 */
package app.surface;

import webview.pigeon2.ChannelCallbacks;
import webview.pigeon2.EventQueue;
import webview.pigeon2.PlayerHost;
import webview.pigeon2.RendererBase;
import webview.pigeon2.RotationEvent;

import media.VideoSize;

import java.util.Objects;

import player.ExoPlayerImpl;
import player.PlayerController;

public final class PlayerRotationNotifier extends RendererBase {
    public PlayerRotationNotifier(PlayerController playerController, PlayerHost playerHost) {
        super(playerController, playerHost);
    }

    @Override
    public void notifyVideoInfo() {
        // The base's player must be an ExoPlayerImpl, or the cast throws.
        ExoPlayerImpl java = (ExoPlayerImpl) this.player;
        java.verifyThread();
        VideoSize videoSize = java.videoSize;
        // Throws NullPointerException while the player has no video size.
        Objects.requireNonNull(videoSize);

        int rotation = ChannelCallbacks.rotationForDegrees(videoSize.rotation);

        int width = videoSize.width;
        int height = videoSize.height;

        // Quarter turns swap width and height and are reported as no rotation.
        if (rotation == 2 || rotation == 4) {
            rotation = ChannelCallbacks.rotationForDegrees(0);

            int temp = width;
            width = height;
            height = temp;
        }

        long timestamp = java.getTimestamp();
        PlayerHost playerHost = this.host;

        // After a quarter turn this yields the degrees for the code of 0, not the original
        // rotation.
        int degrees = ChannelCallbacks.toDegrees(rotation);

        RotationEvent rotationEvent = new RotationEvent(timestamp, width, height, degrees);
        EventQueue eventQueue = playerHost.eventQueue;
        // Flushing right after adding sends the event out now rather than on a later flush.
        eventQueue.events.add(rotationEvent);
        eventQueue.flush();
    }
}

/*
 * Sets the player's video surface when the holder's surface is created and clears it when the
 * surface is destroyed. Size and format changes are ignored.
 */
package app.surface;

import android.view.Surface;
import android.view.SurfaceHolder;

import media.PlaybackController;
import player.ExoPlayerImpl;
import player.PlayerController;

public final class SurfaceStateListener implements SurfaceHolder.Callback {
    public final PlayerController controller;

    public SurfaceStateListener(PlayerController playerController) {
        this.controller = playerController;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Surface surface = surfaceHolder.getSurface();
        // The controller must be both an ExoPlayerImpl and a PlaybackController, or one of the
        // casts throws.
        PlayerController playerController = this.controller;
        ((ExoPlayerImpl) playerController).setVideoSurface(surface);
        PlaybackController playbackController = (PlaybackController) playerController;
        // After the new surface is attached, this seeks the current item to 1 ms, so a first
        // frame is drawn on the new surface.
        playbackController.seekTo(((ExoPlayerImpl) playbackController).currentMediaItemIndex(), 1L);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ((ExoPlayerImpl) this.controller).setVideoSurface(null);
    }
}

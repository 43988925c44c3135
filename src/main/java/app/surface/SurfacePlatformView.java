/*
 * Wraps a new SurfaceView as a Flutter platform view and connects it to the player. On API 28 only
 * a SurfaceStateListener is registered, so the player gets the surface when it is created. On
 * other levels the holder is attached directly: the surface and frame size are applied now if
 * valid, and the player's own callback handles later changes.
 */
package app.surface;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import io.flutter.plugin.platform.PlatformView;

import player.ExoPlayerImpl;
import player.PlayerController;

public final class SurfacePlatformView implements PlatformView {

    public final SurfaceView surfaceView;

    public SurfacePlatformView(Context context, PlayerController controller) {
        SurfaceView surfaceView = new SurfaceView(context);
        this.surfaceView = surfaceView;

        // Returning here skips the media-overlay setting and the direct attachment below.
        if (Build.VERSION.SDK_INT == 28) {
            surfaceView.getHolder().addCallback(new SurfaceStateListener(controller));
            return;
        }

        // On API 25 and below the surface is placed in the media overlay layer.
        if (Build.VERSION.SDK_INT <= 25) {
            surfaceView.setZOrderMediaOverlay(true);
        }

        ExoPlayerImpl java = (ExoPlayerImpl) controller;
        java.verifyThread();

        SurfaceHolder holder = surfaceView.getHolder();
        java.verifyThread();
        if (holder == null) {
            java.verifyThread();
            // Clear out any previously set surface.
            java.detachSurface();
            // No surface holder: clear the output surface and its size.
            java.setOutputSurface(null);
            java.setSurfaceSize(0, 0);
            return;
        }

        java.detachSurface();

        // The holder is stored and the player's callback registered, so later surface creation and
        // destruction reach the player.
        java.surfaceAttached = true;
        java.surfaceHolder = holder;
        holder.addCallback(java.surfaceCallback);
        Surface surface2 = holder.getSurface();
        // A surface that is not yet created is absent or invalid, so output stays cleared at 0x0
        // until the callback supplies one.
        if (surface2 != null && surface2.isValid()) {
            java.setOutputSurface(surface2);
            Rect surfaceFrame = holder.getSurfaceFrame();
            java.setSurfaceSize(surfaceFrame.width(), surfaceFrame.height());
        } else {
            java.setOutputSurface(null);
            java.setSurfaceSize(0, 0);
        }
    }

    @Override
    public void dispose() {
        surfaceView.getHolder().getSurface().release();
    }

    @Override
    public View getView() {
        return surfaceView;
    }
}

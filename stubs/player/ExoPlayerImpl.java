// Stand-in for media3's ExoPlayerImpl (media3 is not served; a player engine is not rebuilt): keeps the
// output surface, its size and the seek position that callers set, and decodes nothing.
package player;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import media.PlaybackController;
import media.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl implements PlayerController, PlaybackController {
    public interface Analytics {
        void onVideoCodecError(Exception error);
    }

    public interface AudioEvents {
        void onDecoderReleased(String decoderName);
    }

    /** The player's listeners (media3's ListenerSet): an event runs on each of them. */
    public static class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        public void sendEvent(int eventFlag, util.ListenerSet.Event event) {
            for (Object listener : listeners) {
                event.invoke(listener);
            }
        }
    }

    private final Looper looper = Looper.myLooper();
    public boolean surfaceAttached;
    public SurfaceHolder surfaceHolder;
    public Surface outputSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    public VideoSize videoSize;
    public long durationMs;
    public int mediaItemIndex;
    public long positionMs;
    public final Listeners listeners = new Listeners();
    public Analytics analytics;
    public AudioEvents audioEvents;
    public boolean playWhenReady;
    public media.MediaMetadata mediaMetadata = new media.MediaMetadata();

    /** The player's own listener, as its events name it. */
    public static final class ComponentListener {
        public final ExoPlayerImpl player;

        public ComponentListener(ExoPlayerImpl player) {
            this.player = player;
        }
    }

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            setOutputSurface(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            setSurfaceSize(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            setOutputSurface(null);
            setSurfaceSize(0, 0);
        }
    };

    public final java.util.ArrayList<Object[]> rendererMessages = new java.util.ArrayList<>();

    /** A message to the renderers of one track type; no renderer runs here, so it is kept. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        rendererMessages.add(new Object[] {trackType, messageType, payload});
    }

    /** Hands {@code event} to the player's listeners. */
    public void sendEvent(int eventFlag, util.ListenerSet.Event event) {
        listeners.sendEvent(eventFlag, event);
    }

    /** The player is used from the thread that made it. */
    public void verifyThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void detachSurface() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        surfaceAttached = false;
    }

    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setVideoSurface(Surface surface) {
        verifyThread();
        detachSurface();
        setOutputSurface(surface);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        this.playWhenReady = playWhenReady;
    }

    public long currentPosition() {
        return positionMs;
    }

    /** Nothing is buffered past the position. */
    public long bufferedPosition() {
        return positionMs;
    }

    public int currentMediaItemIndex() {
        return mediaItemIndex;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        verifyThread();
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }

    /** The duration of the media, in milliseconds. */
    public long getTimestamp() {
        return durationMs;
    }
}

// Stand-in for CameraX's AudioSource (CameraX, which no registry serves): a microphone is a device:
// a plain stand-in that keeps its state.
package app.audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AudioSource {
    public enum AudioSourceState {
        CONFIGURED, STARTED, RELEASED
    }

    public AudioSourceState state = AudioSourceState.CONFIGURED;
    public final AtomicReference<Throwable> pendingFailure = new AtomicReference<>();
    public final AtomicBoolean muted = new AtomicBoolean();
    public final Executor executor;
    public boolean reading;

    public AudioSource(Executor executor) {
        this.executor = executor;
    }

    public void setState(AudioSourceState state) {
        this.state = state;
    }

    public void startReading() {
        reading = true;
    }

    public void stop() {
        reading = false;
        state = AudioSourceState.CONFIGURED;
    }
}

/*
 * Applies a boolean to one of two owners: kind 0 switches a camera control between active and
 * inactive, pushing or cancelling its pending update, and any other kind starts an audio source
 * and passes the flag to its start task.
 */
package app.tasks;

import app.amap.flutter.PigeonCallbackHandler;

import app.platform.CameraControls;

import app.audio.AudioSource;
import app.audio.AudioStartTask;

import app.camera.CameraControlImpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.Futures;

public final class StateTask implements Runnable {
    /**
     * 0 selects the camera-control branch; every other value treats the owner as an audio source.
     */
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public StateTask(Object owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                InteropCameraControl control = (InteropCameraControl) owner;
                boolean requested = flag;
                // Requesting the current state again is a no-op, so repeated activate or
                // deactivate calls do nothing.
                if (control.active != requested) {
                    control.active = requested;
                    if (requested) {
                        // An update stored while inactive is pushed now, and CallbackTask kind 0
                        // completes its completer when it lands.
                        if (control.pendingUpdate) {
                            CameraControlImpl controlImpl = control.controlImpl;
                            controlImpl.getClass();
                            Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(27, controlImpl)))
                                .addListener(new CallbackTask(0, control), control.executor);
                            control.pendingUpdate = false;
                        }
                    } else {
                        // Deactivation fails any waiting caller with OperationCanceled and clears
                        // the completer, so it cannot be completed later.
                        CameraControls.OperationCanceled canceled = new CameraControls.OperationCanceled("The camera control has became inactive.");
                        CallbackToFutureAdapter.Completer<Void> completer = control.completer;
                        if (completer != null) {
                            completer.setException(canceled);
                            control.completer = null;
                        }
                    }
                }
                return;
            }
            default: {
                AudioSource source = (AudioSource) owner;
                // Branches on ordinal: 0 starts, 2 throws, and any other ordinal, such as 1,
                // returns without side effects.
                int ordinal = source.state.ordinal();
                if (ordinal == 0) {
                    // The stored failure and mute flag are cleared before STARTED is set, so the
                    // new run does not carry an old error.
                    source.pendingFailure.set(null);
                    source.muted.set(false);
                    source.setState(AudioSource.AudioSourceState.STARTED);
                    AudioStartTask startTask = new AudioStartTask(source, flag);
                    // The start task is queued on the source's executor while reading starts right
                    // away on this thread.
                    source.executor.execute(startTask);
                    source.startReading();
                } else if (ordinal == 2) {
                    throw new AssertionError("AudioSource is released");
                }
                return;
            }
        }
    }
}

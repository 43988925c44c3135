/*
 * Runs one of several deferred callbacks chosen by an integer kind. Each case casts the stored
 * owner to the type that case expects and calls into it. The task holds no state beyond the kind
 * and owner fixed at construction, so the creator must pair each kind with an owner of the
 * matching type, or run() fails with a ClassCastException. Several cases finish camera work:
 * completing a pending control update, aborting an in-flight capture target, tearing down a
 * removed camera and closing a capture session.
 */
package app.tasks;

import app.platform.DeferredCloseable;
import app.platform.StateError;

import app.media.FrameController;
import app.media.IndexedTask;

import app.capture.CaptureNodeCleaner;
import app.capture.CaptureTarget;

import app.cameraimpl.CameraHandle;

import android.content.Context;
import android.util.Log;

import androidx.profileinstaller.ProfileInstaller;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.dash.DashMediaSource;

import com.google.android.material.carousel.CarouselLayoutManager;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.EventChannel;

import java.util.Collections;

import app.camera.CameraDevice2;
import app.camera.ClosingCaptureSession;
import app.camera.SessionRepository;

import app.cameracompat.CameraManagerCompat;

import vad.plugin.SpeechEventNotifier;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.compat3.PlatformCompat;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 11 have their own cases, and any other value falls
     * to the default, which expects an availability relay as owner.
     */
    public final int kind;
    /**
     * Target of the callback, typed per kind and cast without checks.
     */
    public final Object owner;

    public CallbackTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Runs as the listener that kind 0 of CameraActionTask, StateTask and WorkerTask
                // add once an update is pushed; clearing the completer after set makes a second
                // run, or a later cancel path, see null and do nothing.
                if (((InteropCameraControl) owner).completer != null) {
                    CallbackToFutureAdapter.Completer<Void> completer = ((InteropCameraControl) owner).completer;
                    completer.set(null);
                    ((InteropCameraControl) owner).completer = null;
                }
            }
            case 1 -> ((FrameController.FrameCallback) owner).onFrame();
            case 2 -> {
                // Setting the alignment it already has is the public way to refresh the keylines.
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) owner;
                layoutManager.setCarouselAlignment(layoutManager.getCarouselAlignment());
            }
            case 3 -> {
                // The node's current target is read when the task runs, not when it was queued, so
                // a target already cleared by then means nothing is aborted.
                CaptureTarget target = ((CaptureNodeCleaner) owner).node.currentTarget;
                if (target != null) {
                    target.abortHandle.abort();
                }
            }
            case 4 -> ((DeferredCloseable) owner).closeNow();
            case 5 -> {
                // With no event sink on the plugin, the speech-start event is dropped and only a
                // warning is logged; nothing retries it.
                EventChannel.EventSink eventSink = ((SpeechEventNotifier) owner).plugin.eventSink;
                if (eventSink != null) {
                    // Sends a one-entry map to the Flutter side; WorkerTask kind 5 sends the
                    // matching speech_end event with a file path.
                    eventSink.success(Collections.singletonMap("type", "speech_start"));
                    Log.i("VadChannel", "📤 → Flutter: {type: speech_start}");
                } else {
                    Log.w("VadChannel", "⚠️ eventSink == null!");
                }
            }
            case 6 -> ((FlutterRenderer.TextureEntry) owner).getClass();
            case 7 -> {
                ((Toolbar) owner).collapseActionView();
            }
            case 8 -> ((DashMediaSource) owner).F();
            // Here the owner is a Context rather than a callback object, passed straight to the
            // profile installer.
            case 9 -> ProfileInstaller.writeProfile((Context) owner);
            case 10 -> {
                CameraDevice2 camera = (CameraDevice2) owner;
                camera.debugLog("Camera is removed. Updating state and cleaning up.", null);
                // A camera already releasing or released is left alone, so a second removal notice
                // is a no-op.
                if (camera.state != CameraDevice2.InternalState.RELEASING && camera.state != CameraDevice2.InternalState.RELEASED) {
                    StateError stateError = new StateError(8, null);
                    // The same StateError goes both to observers, with the public CLOSED state,
                    // and to the internal move to RELEASING.
                    camera.stateObservable.publish(CameraHandle.State.CLOSED, stateError);
                    camera.updateState(CameraDevice2.InternalState.RELEASING, stateError, true);
                    // Both reopen paths are cancelled before any close, so no pending reopen runs
                    // against a camera being released.
                    camera.reopenScheduler.cancel();
                    camera.reopenMonitor.cancelScheduledReopen();
                    // With an open device the release goes on through closeDevice; with none there
                    // is nothing to close, so the release finishes directly.
                    if (camera.device != null) {
                        camera.closeDevice();
                    } else {
                        camera.finishRelease();
                    }
                }
            }
            case 11 -> {
                ClosingCaptureSession session = (ClosingCaptureSession) owner;
                String str = "Session call super.close()";
                session.debugLog(str);
                // Fails with this message when the session was never opened, before the repository
                // is touched.
                PlatformCompat.checkNotNull(session.captureSession, "Need to call openCaptureSession before using this API.");
                SessionRepository repository = session.sessionRepository;
                // The session is listed as closing, under the repository lock, before the
                // underlying close call, so the repository already knows about it when close
                // callbacks arrive.
                synchronized (repository.lock) {
                    repository.closingSessions.add(session);
                }
                session.captureSession.impl.session.close();
                // Follow-up work is queued on the session's executor rather than run inline on
                // this thread.
                session.executor.execute(new IndexedTask(17, session));
            }
            default -> ((CameraManagerCompat.AvailabilityRelay) owner).callback.onCameraAccessPrioritiesChanged();
        }
    }
}

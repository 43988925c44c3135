// Stand-in for CameraX's Camera2CameraImpl (CameraX, which no registry serves): a camera is a
// device: a plain stand-in that keeps its state.
package app.camera;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import app.cameraimpl.CameraHandle;
import app.cameraimpl.StateObservable;
import app.cameraimpl.UseCaseAttachments;
import app.platform.StateError;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraDevice2 {
    /** The states in the order whose ordinals the close path switches on. */
    public enum InternalState {
        RELEASED, RELEASING, INITIALIZED, PENDING_OPEN, WAITING_OPEN, CLOSING, OPENING, REOPENING,
        REOPENING_SCHEDULED, OPENED, CONFIGURED
    }

    public interface UseCaseInfo {
        String getUseCaseId();

        Class<?> getUseCaseType();
    }

    public interface ReopenScheduler {
        /** Gives true when a pending reopen was cancelled. */
        boolean cancel();
    }

    public static class ReopenMonitor {
        public static class ScheduledReopen {
            public final AtomicBoolean cancelled = new AtomicBoolean();
        }

        public ScheduledReopen scheduledReopen;

        public void cancelScheduledReopen() {
            if (scheduledReopen != null) {
                scheduledReopen.cancelled.set(true);
                scheduledReopen = null;
            }
        }
    }

    public InternalState state = InternalState.INITIALIZED;
    public final StateObservable stateObservable = new StateObservable();
    public final ReopenMonitor reopenMonitor = new ReopenMonitor();
    public final UseCaseAttachments useCaseAttachments = new UseCaseAttachments();
    public final Map<SyncCaptureSession, Object> releasingSessions = new LinkedHashMap<>();
    public final CameraControlImpl cameraControl;
    public final ReopenScheduler reopenScheduler;
    public CameraDevice device;
    public SyncCaptureSession captureSession;

    public CameraDevice2(CameraControlImpl cameraControl, ReopenScheduler reopenScheduler) {
        this.cameraControl = cameraControl;
        this.reopenScheduler = reopenScheduler;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void setState(InternalState state) {
        updateState(state, null, true);
    }

    /**
     * Only the state field and, when notify is set, the error are stored, and nothing is
     * published, unlike CameraX, whose updateState also reports the mapped public state to its
     * observers and camera registry.
     */
    public void updateState(InternalState state, StateError error, boolean notify) {
        this.state = state;
        if (notify) {
            stateObservable.error = error;
        }
    }

    /**
     * The close is finished at once, unlike CameraX, which waits for the device's onClosed
     * callback before settling the state.
     */
    public void closeDevice() {
        device.close();
        device = null;
        finishClose();
    }

    public void finishClose() {
        setState(state == InternalState.RELEASING ? InternalState.RELEASED : InternalState.INITIALIZED);
    }

    public void finishRelease() {
        setState(InternalState.RELEASED);
    }

    public SyncCaptureSession newCaptureSession() {
        return new SyncCaptureSession(new SessionRepository(), Runnable::run);
    }

    /** Session configuration, repeating request, ZSL, attached surfaces and opening a session need
     * a camera device, which this stand-in lacks: they only log. */
    public void refreshSessionConfig() {
        debugLog("refreshSessionConfig", null);
    }

    public void refreshRepeating() {
        debugLog("refreshRepeating", null);
    }

    public void refreshZsl() {
        debugLog("refreshZsl", null);
    }

    public void refreshAttached() {
        debugLog("refreshAttached", null);
    }

    public void syncSurfaces() {
        debugLog("syncSurfaces", null);
    }

    public void openSession() {
        debugLog("openSession", null);
    }
}

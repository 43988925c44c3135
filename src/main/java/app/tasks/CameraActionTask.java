/*
 * Runs one of many deferred actions chosen by kind, each casting owner and payload to the types
 * that case needs, mostly for camera, codec, playback and recording. Most cases are a single
 * forwarding call. The longer ones swap a camera control's pending update future, shut down a
 * camera runtime's executors, assign transaction ids for queued method calls, complete a
 * registry's deinitialisation once its last camera is released, and detach use cases from a
 * camera, closing it when none remain. The shared flag local starts false and serves as a per-case
 * marker in kinds 4 and 15.
 */
package app.tasks;

import app.amap.flutter.PigeonCallbackHandler;

import app.platform.AppLog;
import app.platform.AudioRecordHolder;
import app.platform.CameraControls;
import app.platform.CameraRuntime;
import app.platform.DeferredTask;
import app.platform.SerialCameraExecutor;
import app.platform.SurfaceOutcome;
import app.platform.SurfaceOutputRequest;

import app.media.VideoListenerRelay;

import app.cameraimpl.CameraHandle;
import app.cameraimpl.CameraRegistry;
import app.cameraimpl.UseCaseAttachments;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.PlaybackErrorEvent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.Surface;

import media.VideoSize;

import app.util.PlatformUtil;
import app.util.WifiLockController;

import app.codec.CodecEvent;
import app.codec.InputBuffer;
import app.codec.MediaCodecHolder;
import app.codec.MediaCodecWrapper;

import app.webview.pigeon.ChannelHandler;

import app.database.QueuedTaskHolder;

import app.operations.Operation;

import app.channel.MethodCallOperation;

import app.compat3.PlatformCompat;
import androidx.core.util.Consumer;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;

import app.pending.PendingHost;
import app.pending.PendingItem;

import app.surface.OutputCloseListener;
import app.surface.SurfaceFanout;

import app.gl.GlExecutor;

import app.metrics.PlaybackMetricsReporter;

import app.audiosink.AudioTrackOutput;
import app.audiosink.DecoderListenerRelay;

import app.cameracompat.CameraDeviceCompat;
import app.cameracompat.CaptureSessionCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.util.concurrent.ListenableFuture;

import player.ExoPlayerImpl;

import app.camera.CameraControlImpl;
import app.camera.CameraDevice2;
import app.camera.SessionHandle;
import app.camera.SessionRepository;
import app.camera.SyncCaptureSession;
import app.camera.ZslState;

public final class CameraActionTask implements Runnable {
    /**
     * Values 0 to 17 have cases; anything else runs the default, which expects a camera-device
     * state relay as owner.
     */
    public final int kind;
    public final Object owner;
    /**
     * Second argument whose type depends on kind: a completer, surface, operation, list, future
     * and so on.
     */
    public final Object payload;

    /**
     * Argument order here is owner, payload, then kind.
     */
    public CameraActionTask(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean flag = false;
        switch (kind) {
            case 0: {
                CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) payload;
                InteropCameraControl control = (InteropCameraControl) owner;
                // The update is marked pending first; it is cleared below only when the control is
                // active and the update is actually pushed, otherwise StateTask kind 0 pushes it
                // when the control turns active.
                control.pendingUpdate = true;
                CameraControls.OperationCanceled canceled = new CameraControls.OperationCanceled("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer<Void> previous = control.completer;
                // Only one caller waits at a time: a completer from an earlier update fails with
                // OperationCanceled before the new one replaces it.
                if (previous != null) {
                    previous.setException(canceled);
                    control.completer = null;
                }
                control.completer = callback;
                if (control.active) {
                    CameraControlImpl controlImpl = control.controlImpl;
                    controlImpl.getClass();
                    // The non-propagating wrapper means cancelling the returned future does not
                    // cancel the underlying work; CallbackTask kind 0 then completes the stored
                    // completer on the control's executor.
                    Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(27, controlImpl))).addListener(new CallbackTask(0, control), control.executor);
                    control.pendingUpdate = false;
                }
                return;
            }
            case 1: {
                CameraRuntime runtime = (CameraRuntime) owner;
                CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) payload;
                // The scheduler is shut down in every case; the camera executor and handler thread
                // are touched only when a handler thread exists.
                runtime.schedulerExecutor.shutdown();
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.cameraExecutor;
                    if (executor instanceof SerialCameraExecutor) {
                        SerialCameraExecutor serialExecutor = (SerialCameraExecutor) executor;
                        // The executor's lock guards the shutdown check and call together, and an
                        // executor already shut down is skipped.
                        synchronized (serialExecutor.lock) {
                            if (!serialExecutor.delegate.isShutdown()) {
                                serialExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // Set right after the shutdown and quit calls return; these calls do not wait for
                // queued work, so completion means shutdown was requested, not that tasks have
                // drained.
                callback.set(null);
                return;
            }
            case 2: {
                Surface surface = (Surface) payload;
                SurfaceOutcome outcome = new SurfaceOutcome(4, surface);
                ((Consumer) owner).accept(outcome);
                return;
            }
            case 3: {
                VideoListenerRelay relay = (VideoListenerRelay) owner;
                relay.getClass();
                // Reading the field initialises PlatformUtil.
                String sharedText = PlatformUtil.SHARED_TEXT;
                ExoPlayerImpl player = relay.listener.outer;
                // The new size is stored on the player before listeners are told, so a listener
                // reading the player's size sees the new value.
                VideoSize frameSize = player.videoSize = (VideoSize) payload;
                ChannelHandler handler = new ChannelHandler(22, frameSize);
                player.listeners.sendEvent(25, handler);
                return;
            }
            case 4: {
                QueuedTaskHolder holder = (QueuedTaskHolder) owner;
                Operation operation = (MethodCallOperation) payload;
                // A missing or non-Boolean inTransaction argument becomes null, which neither
                // starts nor ends a transaction.
                Object value = operation.getArgument("inTransaction");
                Boolean inTransaction;
                if (value instanceof Boolean) {
                    inTransaction = (Boolean) value;
                } else {
                    inTransaction = null;
                }
                // A new id is allocated only when a transaction is requested, the operation can
                // carry an id and none was supplied. Example: lastTransactionId 4, inTransaction
                // true and no transactionId gives currentTransactionId 5.
                if (Boolean.TRUE.equals(inTransaction) && operation.hasTransactionId() && (Integer) operation.getArgument("transactionId") == null) {
                    flag = true;
                }
                if (flag) {
                    // Pre-increment sets the counter and the current id to the same new value, so
                    // ids keep rising across transactions.
                    holder.currentTransactionId = ++holder.lastTransactionId;
                }
                // If the holder does not execute the operation, a freshly allocated id is dropped
                // and this task reports nothing.
                if (!holder.execute(operation)) {
                    if (flag) {
                        holder.currentTransactionId = null;
                    }
                } else if (flag) {
                    // A newly started transaction replies with its id, so the caller can pass it
                    // on later operations.
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("transactionId", holder.currentTransactionId);
                    operation.success(hashMap);
                } else {
                    // An explicit false ends the current transaction after a successful execute; a
                    // null value leaves it open.
                    if (Boolean.FALSE.equals(inTransaction)) {
                        holder.currentTransactionId = null;
                    }
                    operation.success(null);
                }
                return;
            }
            case 5: {
                CameraRegistry registry = (CameraRegistry) owner;
                CameraHandle camera = (CameraHandle) payload;
                // Removal and the empty check share one lock, so only the release that empties the
                // set completes the deinit future.
                synchronized (registry.lock) {
                    registry.releasingCameras.remove(camera);
                    if (registry.releasingCameras.isEmpty()) {
                        // A completer must be present once the set empties; it and its future are
                        // both cleared so a later deinit starts fresh.
                        registry.deinitCompleter.getClass();
                        registry.deinitCompleter.set(null);
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                return;
            }
            case 6:
                ((CallbackToFutureAdapter.Completer) payload).set(null);
                ((ListenableFuture) owner).cancel(true);
                return;
            case 7:
                ((PendingHost) owner).pendingItems.add((PendingItem) payload);
                return;
            case 8: {
                SurfaceFanout fanout = (SurfaceFanout) owner;
                GlExecutor glExecutor = fanout.glExecutor;
                SurfaceOutputRequest request = (SurfaceOutputRequest) payload;
                // The request supplies the surface on the GL executor, with a close listener bound
                // to this fanout and request; the surface is registered with the renderer and then
                // stored under its request.
                Surface surface = request.getSurface(glExecutor, new OutputCloseListener(fanout, request));
                fanout.renderer.registerOutputSurface(surface);
                fanout.outputSurfaces.put(request, surface);
                return;
            }
            case 9: {
                WifiLockController.LockHolder lockHolder = (WifiLockController.LockHolder) owner;
                AtomicBoolean shouldRelease = (AtomicBoolean) payload;
                // The payload flag is read under the holder's monitor; when it is false, or no
                // Wi-Fi lock exists, nothing is released.
                synchronized (lockHolder) {
                    if (shouldRelease.get()) {
                        WifiManager.WifiLock wifiLock = lockHolder.wifiLock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
            }
            case 10: {
                MediaCodecWrapper.InputBufferRequest request = (MediaCodecWrapper.InputBufferRequest) owner;
                request.getClass();
                Future bufferFuture = (ListenableFuture) payload;
                // A successful cancel means no buffer was handed out, so there is nothing else to
                // release.
                if (bufferFuture.cancel(true)) {
                    return;
                }

                // If cancel failed, the future must already be done; this check holds that before
                // get(), which then does not block.
                PlatformCompat.checkState(null, bufferFuture.isDone());
                try {
                    ((InputBuffer) bufferFuture.get()).cancel();
                    return;
                } catch (InterruptedException | ExecutionException | CancellationException e) {
                    AppLog.i(request.outer.tag, "Unable to cancel the input buffer: " + e);
                    return;
                }
            }
            case 11:
                ((MediaCodecHolder) owner).dispatch((CodecEvent) payload);
                return;
            case 12:
                ((PlaybackMetricsReporter) owner).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) payload);
                return;
            case 13: {
                DecoderListenerRelay relay = (DecoderListenerRelay) owner;
                relay.getClass();
                // Reading the field initialises PlatformUtil.
                String sharedText = PlatformUtil.SHARED_TEXT;
                relay.listener.outer.audioEvents.onDecoderReleased((String) payload);
                return;
            }
            case 14: {
                AudioTrackOutput.RoutingListener routingListener = (AudioTrackOutput.RoutingListener) owner;
                routingListener.getClass();
                // Only a non-null routed device is forwarded, posted onto the listener's handler
                // rather than handled on this thread.
                AudioDeviceInfo routedDevice = ((AudioRouting) payload).getRoutedDevice();
                if (routedDevice != null) {
                    routingListener.handler.post(new DeferredTask(routingListener, routedDevice, 12));
                }
                return;
            }
            case 15: {
                CameraDevice2 cameraDevice2 = (CameraDevice2) owner;
                ArrayList useCaseInfos = (ArrayList) payload;
                cameraDevice2.getClass();
                // Only ids that are actually attached are collected; if none are, the task ends
                // with no state change.
                ArrayList detachedIds = new ArrayList();
                boolean holderDetached = false;
                for (CameraDevice2.UseCaseInfo useCaseInfo : (ArrayList<CameraDevice2.UseCaseInfo>) useCaseInfos) {
                    if (cameraDevice2.useCaseAttachments.isAttached(useCaseInfo.getUseCaseId())) {
                        UseCaseAttachments attachments = cameraDevice2.useCaseAttachments;
                        String useCaseId = useCaseInfo.getUseCaseId();
                        attachments.attachedUseCases.remove(useCaseId);
                        detachedIds.add(useCaseInfo.getUseCaseId());
                        // Detaching a use case of type AudioRecordHolder clears the preview aspect
                        // ratio below.
                        if (useCaseInfo.getUseCaseType() == AudioRecordHolder.class) {
                            holderDetached = true;
                        }
                    }
                }
                if (!detachedIds.isEmpty()) {
                    cameraDevice2.debugLog("Use cases [" + TextUtils.join(", ", detachedIds) + "] now DETACHED for camera", null);

                    if (holderDetached) {
                        cameraDevice2.cameraControl.previewSettings.aspectRatio = null;
                    }
                    cameraDevice2.refreshSessionConfig();
                    // With no active configs the ZSL state is disabled; otherwise the repeating
                    // request and ZSL state are refreshed for the remaining use cases.
                    if (cameraDevice2.useCaseAttachments.getActiveConfigs().isEmpty()) {
                        CameraControlImpl cameraControl = cameraDevice2.cameraControl;
                        ZslState zslState = cameraControl.zslState;
                        zslState.enabled = false;
                        cameraControl.updateZslMode(false);
                    } else {
                        cameraDevice2.refreshRepeating();
                        cameraDevice2.refreshZsl();
                    }
                    // When nothing stays attached the controls are reset and the camera closed;
                    // otherwise the remaining attachments are refreshed and a session opens if the
                    // camera is OPENED.
                    if (cameraDevice2.useCaseAttachments.getAttachedConfigs().isEmpty()) {
                        cameraDevice2.cameraControl.resetControls();
                        cameraDevice2.syncSurfaces();
                        cameraDevice2.cameraControl.setActive(false);
                        // A fresh capture session object replaces the old one before the close
                        // begins.
                        cameraDevice2.captureSession = cameraDevice2.newCaptureSession();

                        cameraDevice2.debugLog("Closing camera.", null);
                        // Branches on the enum ordinal, so these case numbers follow the
                        // declaration order of InternalState and change meaning if that enum is
                        // reordered.
                        switch (cameraDevice2.state.ordinal()) {
                            case 3:
                            case 4:
                                PlatformCompat.checkState(null, cameraDevice2.device == null);
                                cameraDevice2.setState(CameraDevice2.InternalState.INITIALIZED);
                                break;
                            case 6:
                            case 7:
                            case 8:
                                // flag becomes true when a pending reopen was cancelled here or a
                                // scheduled reopen was still live; then the close finishes at
                                // once, after checking that no sessions are still releasing.
                                if (!cameraDevice2.reopenScheduler.cancel()) {
                                    CameraDevice2.ReopenMonitor.ScheduledReopen scheduledReopen = cameraDevice2.reopenMonitor.scheduledReopen;
                                    if (scheduledReopen != null && !scheduledReopen.cancelled.get()) {
                                        flag = true;
                                    }
                                } else {
                                    flag = true;
                                }
                                cameraDevice2.reopenMonitor.cancelScheduledReopen();
                                cameraDevice2.setState(CameraDevice2.InternalState.CLOSING);
                                if (flag) {
                                    PlatformCompat.checkState(null, cameraDevice2.releasingSessions.isEmpty());
                                    cameraDevice2.finishClose();
                                    break;
                                }
                                break;
                            case 9:
                            case 10:
                                // These states move to CLOSING and close the device itself.
                                cameraDevice2.setState(CameraDevice2.InternalState.CLOSING);
                                cameraDevice2.closeDevice();
                                break;
                            default:
                                // Any other state ignores the close and only logs the current
                                // state.
                                cameraDevice2.debugLog("close() ignored due to being in state: " + cameraDevice2.state, null);
                                break;
                        }
                    } else {
                        cameraDevice2.refreshAttached();
                        cameraDevice2.syncSurfaces();
                        if (cameraDevice2.state == CameraDevice2.InternalState.OPENED) {
                            cameraDevice2.openSession();
                        }
                    }
                    return;
                }
                return;
            }
            case 16: {
                SyncCaptureSession session = (SyncCaptureSession) owner;
                SessionHandle closedSession = (SessionHandle) payload;
                SessionRepository repository = session.sessionRepository;
                synchronized (repository.lock) {
                    // Removing from both sets under the repository lock takes the session out
                    // whichever phase it was in.
                    repository.creatingSessions.remove(session);
                    repository.closingSessions.remove(session);
                }
                session.onSessionFinished(closedSession);
                // onClosed is forwarded only when a capture session was configured; otherwise it
                // is logged and dropped, though onSessionFinished has already run.
                if (session.captureSession != null) {
                    session.stateCallback.getClass();
                    session.stateCallback.onClosed(closedSession);
                } else {
                    AppLog.i("SyncCaptureSessionBase", "[" + session + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                }
                return;
            }
            case 17:
                ((CaptureSessionCompat.StateCallbackRelay) owner).callback.onReady((CameraCaptureSession) payload);
                return;
            default:
                ((CameraDeviceCompat.StateCallbackRelay) owner).callback.onOpened((CameraDevice) payload);
                return;
        }
    }

    /**
     * Builds kind 6: payload is the completer to finish and owner the future to cancel.
     */
    public CameraActionTask(CallbackToFutureAdapter.Completer callback, ListenableFuture future) {
        this.kind = 6;
        this.payload = callback;
        this.owner = future;
    }
}

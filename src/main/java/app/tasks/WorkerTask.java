/*
 * Runs one of many deferred actions chosen by kind, casting owner and payload for the case at
 * hand. Kind 0 repeats the camera-control update swap found in the other task classes. Kind 3
 * processes a captured image in memory or to disk and hands the result or failure to the main
 * thread, and kind 14 refreshes the camera id list and completes a future with it. Other kinds
 * forward recording, codec, speech-detection, playback-metrics and camera-availability events, and
 * two kinds wrap a job so that a latch or serial queue advances even if the job throws.
 */
package app.tasks;

import app.handlers.ImageDeliveryTask;
import app.amap.flutter.PigeonCallbackHandler;

import app.platform.AppLog;
import app.platform.CameraControls;
import app.platform.CameraIdentity;
import app.platform.CameraUnavailable;
import app.platform.CaptureFailure;
import app.platform.CaptureOutcome;
import app.platform.CaptureOutput;
import app.platform.CaptureQueue;
import app.platform.FilterHost;

import app.media.BlockingJob;
import app.media.VideoListenerRelay;

import app.capture.CaptureTarget;
import app.capture.ImageProcessor;

import app.cameraimpl.StateObservable;

import kotlin.collections.CollectionsKt;

import app.recording.OutputOptions;
import app.recording.RecordEvent;
import app.recording.RecordingHandle;
import app.recording.RecordingStats;
import app.recording.VideoRecorder;

import android.media.metrics.PlaybackStateEvent;
import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import app.util.PlatformUtil;

import app.locale.LocaleStorage;

import app.codec.MediaCodecWrapper;
import app.codec.MediaCodecWrapper.Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import app.camera.CameraControlImpl;
import app.camera.CameraPresenceSource;

import vad.plugin.SpeechEventNotifier;
import vad.plugin.VadPlugin;

import app.filters.FilterGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.Futures;
import app.executors.ExecutorsHelper;
import app.audio.AudioSourceFailure;
import app.state.StreamState;
import app.metrics.PlaybackMetricsReporter;
import app.cameracompat.CameraAccessFailure;
import app.cameracompat.CameraManagerCompat;

public final class WorkerTask implements Runnable {

  /**
   * Values 0 to 14 have cases; any other value runs the default, which expects an availability
   * relay as owner.
   */
  public final int kind;
  public final Object owner;
  public final Object payload;

  public WorkerTask(Object owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
      Object source = owner;
      Object value = payload;
      switch (kind) {
          case 0: {
              final CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) value;
              final InteropCameraControl cameraControl = (InteropCameraControl) source;
              // Same flow as CameraActionTask kind 0: mark pending, fail any earlier completer,
              // store the new one, and push the update now only while active.
              cameraControl.pendingUpdate = true;
              CameraControls.OperationCanceled canceled = new CameraControls.OperationCanceled("Camera2CameraControl was updated with new options.");
              CallbackToFutureAdapter.Completer<Void> previous = cameraControl.completer;
              if (previous != null) {
                  previous.setException(canceled);
                  cameraControl.completer = null;
              }
              cameraControl.completer = callback;
              if (cameraControl.active) {
                  CameraControlImpl controlImpl = cameraControl.controlImpl;
                  controlImpl.getClass();
                  Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(new PigeonCallbackHandler(27, controlImpl))).addListener(new CallbackTask(0, cameraControl), cameraControl.executor);
                  cameraControl.pendingUpdate = false;
                  return;
              }
              return;
          }
          case 1:
              ((CaptureQueue.PendingCapture) source).deliver((CaptureOutcome) value);
              return;
          case 2: {
              VideoListenerRelay relay = (VideoListenerRelay) source;
              relay.getClass();
              // Reading the field initialises PlatformUtil.
              String sharedText = PlatformUtil.SHARED_TEXT;
              Exception e = (Exception) value;
              relay.listener.outer.analytics.onVideoCodecError(e);
              return;
          }
          case 3: {
              ImageProcessor processor = (ImageProcessor) source;
              ImageProcessor.Input input = (ImageProcessor.Input) value;
              final CaptureTarget targetResult = input.getTarget();
              try {
                  // Records whether more than one capture request is pending; with several, a disk
                  // result is delivered only once the target's tracker reports complete.
                  int multipleRequests = processor.pending.requests.size() > 1 ? 1 : 0;
                  CaptureTarget target = input.getTarget();
                  // No output options and no disk callback means an in-memory capture; otherwise
                  // the image is written to disk.
                  if (target.outputOptions == null && target.diskCallback == null) {
                      final ImageProxy imageProxy = processor.processInMemory(input);
                      ExecutorsHelper.mainThreadExecutor().execute(new ImageDeliveryTask(targetResult, imageProxy, 3));
                  } else {
                      final CaptureOutput.SavedFile savedFile = processor.processOnDisk(input);
                      // Example: with one pending request the saved file is delivered at once;
                      // with two pending and the tracker incomplete, it is not delivered and the
                      // task returns.
                      if (multipleRequests == 0 || targetResult.tracker.isComplete()) {
                          ExecutorsHelper.mainThreadExecutor().execute(new ImageDeliveryTask(targetResult, savedFile, 2));
                          return;
                      }
                      return;
                  }
              } catch (CaptureFailure failure) {
                  ExecutorsHelper.mainThreadExecutor().execute(new ImageDeliveryTask(targetResult, failure, 4));
              } catch (OutOfMemoryError outOfMemory) {
                  final CaptureFailure error = new CaptureFailure(0, "Processing failed due to low memory.", outOfMemory);
                  ExecutorsHelper.mainThreadExecutor().execute(new ImageDeliveryTask(targetResult, error, 4));
              } catch (RuntimeException runtimeException) {
                  final CaptureFailure error2 = new CaptureFailure(0, "Processing failed.", runtimeException);
                  ExecutorsHelper.mainThreadExecutor().execute(new ImageDeliveryTask(targetResult, error2, 4));
              }
              return;
          }
          case 4: {
              BlockingJob job = (BlockingJob) source;
              CountDownLatch countDownLatch = (CountDownLatch) value;
              try {
                  // countDown sits in finally so a thread waiting on the latch is released even
                  // when the job throws.
                  job.run();
              } finally {
                  countDownLatch.countDown();
              }
              return;
          }
          case 5: {
              VadPlugin plugin = ((SpeechEventNotifier) source).plugin;
              if (plugin.eventSink != null) {
                  Map params = new HashMap();
                  params.put("type", "speech_end");

                  String s = (String) value;
                  // A null path is sent as an empty string, so the map holds no null value.
                  params.put("wavFilePath", s != null ? s : "");
                  plugin.eventSink.success(params);

                  Log.i("VadChannel", "📤 → Flutter: {type: speech_end, wavFilePath: " + s + "}");
              } else {
                  Log.w("VadChannel", "⚠️ eventSink == null!");
              }
              return;
          }
          case 6: {
              Set collected = new HashSet();
              FilterGroup group = (FilterGroup) source;

              if (group != null) {
                  collected.addAll(group.entries);
              }
              ((FilterHost) value).resolver.getClass();
              return;
          }
          case 7: {
              VideoRecorder recorder = (VideoRecorder) source;
              // Acts only for the recording named in the payload and only while the recorder is
              // not already stopping; a stale handle is ignored.
              if (recorder.activeRecording == (RecordingHandle) value && !recorder.stopping) {
                  if (recorder.isAudioEnabled()) {
                      recorder.audioSource.stop();
                  }
                  MediaCodecWrapper audioEncoder = recorder.audioEncoder;
                  if (audioEncoder != null) {
                      audioEncoder.stop();
                      VideoRecorder.RecordingRecord record = recorder.activeRecording;
                      OutputOptions outputOptions = record.getOutputOptions();
                      RecordingStats stats = recorder.getStats();
                      // After the encoder stop call, a status event with the current stats is
                      // posted for the active recording.
                      record.postEvent(new RecordEvent.Status(outputOptions, stats), true);
                  } else {
                      // With no audio encoder, the stop is recorded as pending instead of being
                      // done now.
                      recorder.pendingAudioStop = true;
                  }
              }
              return;
          }
          case 8: {
              SpecialEffectsController controller = (DefaultSpecialEffectsController) source;
              // Kotlin null checks: a null controller or operation fails here with these parameter
              // names.
              Intrinsics.checkNotNullParameter(controller, "this$0");
              SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) value;
              Intrinsics.checkNotNullParameter(operation, "$operation");
              // The controller's own container change is private: its public parts do the same.
              operation.getFinalState().applyState(operation.getFragment().getView());
              return;
          }
          case 9: {
              VideoRecorder.AudioErrorHandler errorHandler = (VideoRecorder.AudioErrorHandler) source;
              errorHandler.getClass();
              Throwable error = (Throwable) value;
              AppLog.d("Recorder", "Error occurred after audio source started.", error);
              // Every error is logged, but only an AudioSourceFailure reaches the callback.
              if (error instanceof AudioSourceFailure) {
                  errorHandler.callback.accept(error);
              }
              return;
          }
          case 10: {
              Runnable runnable = (Runnable) value;
              LocaleStorage.SerialTask serialTask = (LocaleStorage.SerialTask) source;

              serialTask.getClass();
              try {
                  runnable.run();
              } finally {
                  // next() sits in finally so the serial queue moves on even when the runnable
                  // throws.
                  serialTask.next();
              }

              return;
          }
          case 11:
              ((MediaCodecWrapper) source).listeners.remove((Listener) value);
              return;
          case 12:
              ((StateObservable.Observer) ((Map.Entry) source).getKey()).onUpdate((StreamState.Snapshot) value);
              return;
          case 13: {
              PlaybackMetricsReporter reporter = (PlaybackMetricsReporter) source;

              reporter.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) value);
              return;
          }
          case 14: {
              CameraPresenceSource presenceSource = (CameraPresenceSource) source;
              CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) value;

              try {
                  String[] cameraIds = presenceSource.cameraManager.getCameraIds();
                  Intrinsics.checkNotNullExpressionValue(cameraIds, "getCameraIdList(...)");
                  // Each id becomes its own single-id identity, in the order the manager returned
                  // them.
                  ArrayList cameraList = new ArrayList(cameraIds.length);

                  for (String cameraId : cameraIds) {
                      Intrinsics.checkNotNull(cameraId);
                      CameraIdentity info = new CameraIdentity(CollectionsKt.listOf(new String[]{cameraId}), null);
                      cameraList.add(info);
                  }

                  // A limit of -1 means no truncation, so the log lists every camera.
                  String joinedInfo = CollectionsKt.joinToString(cameraList, ", ", "", "", -1, "...", null);
                  Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + joinedInfo);
                  // The source is updated before the completer is set, so code that reacts to the
                  // future sees the refreshed state.
                  presenceSource.update(cameraList, null);
                  completer.set(cameraList);
              } catch (CameraAccessFailure accessFailure) {
                  // On access failure the source gets a null list with a CameraUnavailable error,
                  // and the future fails with that same error.
                  Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", accessFailure);
                  CameraUnavailable resetError = new CameraUnavailable(accessFailure);
                  presenceSource.update(null, resetError);
                  completer.setException(resetError);
              }
              return;
          }
          default:
              ((CameraManagerCompat.AvailabilityRelay) source).callback.onCameraAvailable((String) value);
              return;
      }

  }
}

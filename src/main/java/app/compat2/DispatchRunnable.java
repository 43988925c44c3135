/*
 * A runnable that carries an integer kind and one target object and, when run, performs the single
 * action the kind selects on that target. Those actions include answering or declining a Flutter
 * method result, releasing or disposing renderers, image planes and requests, posting a frame
 * callback, hiding a view, and invoking a wrapped function. Each case casts the target, so its
 * type must match the kind. A mismatch fails with ClassCastException when run, not when
 * constructed. Kinds outside 0 to 15 fall to the default branch and dispose the target.
 */
package app.compat2;

import app.amap.flutter.ResultMessage;

import app.media.FrameScheduler;
import app.media.ImageStreamHandler;

import app.imaging.ImagePlane;
import app.imaging.ImagePlaneHolder;
import camera.ImageReaderBase;

import app.render.RendererHolder;
import app.render.RendererRegistry;

import app.requests.RequestHolder;

import app.codec.MediaCodecHolder;

import app.toggle.Switchable;

import app.capture.ProcessingCaptureSession;

import app.disposal.Disposable;

import app.actions.ActionHolder;

import app.messaging.MessageSender;

import navigation2.NavigationPresenter;

import android.os.Process;
import android.view.View;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function0;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Answers the plugin's pending call with 1 if one is waiting, then clears it so
                // the same result is never answered twice.
                MethodChannel.Result methodResult = ((TtsPlugin) this.target).pendingResult;
                if (methodResult != null) {
                    methodResult.success(1);
                }
                ((TtsPlugin) this.target).pendingResult = null;
                return;
            case 1:
                ((ImageStreamHandler.Listener) this.target).owner.handler.release();
                return;
            case 2:
                FrameScheduler.FrameCallback frameCallback = (FrameScheduler.FrameCallback) this.target;
                // Posts the callback to its own choreographer for the next vsync.
                frameCallback.choreographer.postVsyncCallback(frameCallback);
                return;
            case 3:
                ((Function0) this.target).invoke();
                return;
            case 4:
                ImagePlaneHolder imagePlaneHolder = (ImagePlaneHolder) this.target;
                ImagePlane imagePlane = imagePlaneHolder.plane;
                if (imagePlane != null) {
                    imagePlaneHolder.reader.close(imagePlane);
                    return;
                }
                return;
            case 5:
                // Raises the priority of whatever thread runs this before the wrapped task, and
                // the raised priority stays on that thread afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                ((Runnable) this.target).run();
                return;
            case 6:
                ((NavigationPresenter) this.target).warningView.setVisibility(View.GONE);
                return;
            case 7:
                ((MethodChannel.Result) this.target).notImplemented();
                return;
            case 8:
                RendererHolder rendererHolder = (RendererHolder) this.target;
                // The released flag keeps a second run from releasing the same renderer again.
                if (!rendererHolder.released) {
                    rendererHolder.release();
                    return;
                }
                return;
            case 9:
                AbstractMap map = ((RendererRegistry) this.target).renderers;
                // With a null map nothing is disposed; otherwise every registered renderer is
                // disposed in the map's iteration order.
                if (map != null) {
                    Iterator<RendererHolder> it = ((Collection<RendererHolder>) map.values()).iterator();
                    while (it.hasNext()) {
                        it.next().dispose();
                    }
                    return;
                }
                return;
            case 10:
                RequestHolder requestHolder = (RequestHolder) this.target;
                // The closed flag is set before flush runs, so flush already sees the holder as
                // closed.
                requestHolder.closed = true;
                requestHolder.flush();
                return;
            case 11:
                ActionHolder.cancel((ActionHolder) this.target);
                return;
            case 12:
                ((MediaCodecHolder) this.target).getClass();
                return;
            case 13:
                ((MessageSender) this.target).reply(-1, new ResultMessage(14));
                return;
            case 14:
                ((Switchable) this.target).setEnabled(false);
                return;
            case 15:
                ProcessingCaptureSession.sessions.remove((ImageReaderBase) this.target);
                return;
            default:
                ((Disposable) this.target).dispose();
                return;
        }
    }

    public DispatchRunnable(Function0 function) {
        // Shortcut for kind 3, whose run simply invokes the function.
        this.kind = 3;
        this.target = function;
    }
}

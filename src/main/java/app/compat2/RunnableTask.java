/*
 * A runnable that holds an owner, an argument, an extra value and an integer kind. Its run casts
 * the three objects to the types the kind expects and performs one deferred action: forwarding a
 * Flutter method call, queuing it as an operation, submitting a capture request, dispatching a
 * channel message, or dropping a finished request from a monitor. The constructors fix all four
 * fields, and run only reads them. Kinds other than 0 to 3 take the default monitor branch.
 */
package app.compat2;

import app.amap.flutter.ChannelOps;
import app.amap.flutter.ChannelResultCallback;
import app.amap.flutter.EventHandler;

import app.platform.CaptureRequest;

import app.database.QueuedTaskHolder;
import app.tasks.TaskRegistry;

import app.channel.MethodCallOperation;

import app.callbacks.TaskCallback;

import app.channels.ChannelManager;

import app.requests.RequestHolder;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.monitor.RequestMonitor;

import com.google.common.util.concurrent.ListenableFuture;

import android.util.Log;
import android.util.Pair;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object extra;
    public final Object owner;

    /**
     * The parameter order is owner first and kind last; what argument and extra must hold depends
     * on the kind, as read in run.
     */
    public RunnableTask(Object owner, Object argument, Object extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind 1, pairing a queued task holder with the method call and the result it must
     * answer.
     */
    public RunnableTask(QueuedTaskHolder queuedTaskHolder, MethodCall methodCall, MethodChannel.Result methodResult) {
        this.kind = 1;
        this.argument = methodCall;
        this.extra = methodResult;
        this.owner = queuedTaskHolder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (i) {
            case 0:
                ((TtsPlugin) owner).onMethodCall((MethodCall) argument, (MethodChannel.Result) extra);
                return;
            case 1:
                HashMap hashMap = TaskRegistry.entries;
                // The call and its result travel together in one operation, which is queued with a
                // callback that also knows the holder.
                MethodCallOperation methodRequest = new MethodCallOperation((MethodCall) argument, (MethodChannel.Result) extra);
                QueuedTaskHolder queuedTaskHolder = (QueuedTaskHolder) owner;
                queuedTaskHolder.enqueue(methodRequest, new TaskCallback(queuedTaskHolder, methodRequest, 3));
                return;
            case 2:
                CaptureRequest captureRequest = (CaptureRequest) argument;
                Collections.emptyMap();
                Completer completer = (Completer) extra;
                RequestHolder requestHolder = (RequestHolder) owner;
                requestHolder.getClass();
                try {
                    requestHolder.session.submit(captureRequest);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            case 3:
                ChannelManager.Listener listener = (ChannelManager.Listener) owner;
                EventHandler eventHandler = listener.owner.handler;
                // The argument must be a Pair whose first element is a non-null Integer, because
                // unboxing a null first element throws.
                int intValue = ((Integer) ((Pair) argument).first).intValue();
                ChannelOps.ChannelMessage channelMessage = (ChannelOps.ChannelMessage) ((Pair) argument).second;
                channelMessage.getClass();
                eventHandler.dispatch(intValue, channelMessage, (ChannelResultCallback) extra);
                return;
            default:
                RequestMonitor requestMonitor = (RequestMonitor) owner;
                requestMonitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + ((RequestMonitor.RequestEntry) argument) + " done " + requestMonitor);
                // Removes the finished future from the monitor's tracked requests after logging.
                requestMonitor.requests.remove((ListenableFuture) extra);
                return;
        }
    }

    /**
     * Kind 2 submits the capture request and reports the outcome to the completer.
     */
    public RunnableTask(RequestHolder requestHolder, CaptureRequest captureRequest, Completer completer) {
        this.kind = 2;
        Collections.emptyMap();
        this.owner = requestHolder;
        this.argument = captureRequest;
        this.extra = completer;
    }
}

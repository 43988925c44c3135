/*
 * Packs one deferred action into a Runnable: the constructor stores three untyped arguments and a
 * type code, and run casts the arguments to the types that code expects. Code 0 sends
 * WebViewClient.requestLoading over a Flutter channel, 1 enqueues a method call with its result, 2
 * runs one of two runnables by a flag, 3 answers a surface request by configuring a new encoder
 * session on the recorder, and 4 posts an encoder listener to an executor. Any other code builds a
 * list and passes it on. An argument of the wrong type fails with ClassCastException in run.
 */
package app.pigeon;

import android.util.Range;
import android.util.Size;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Supplier;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.util.Log;

import app.amap.flutter.CallbackAdapter;
import app.channel.MethodCallOperation;
import app.database.QueuedTaskHolder;
import app.platform.SurfaceRequest;
import app.webview.pigeon.ChannelHandler;
import app.webview.pigeon.ChannelHandler2;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.collections.CollectionsKt;
import webview.pigeon2.ChannelCallbacks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class PendingTask
implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run and is fixed at construction, so the meaning of first, second and
     * third depends on it.
     */
    public final int taskType;

    public PendingTask(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            default: {
                k1.Q_2 target = (k1.Q_2)this.first;
                // getClass() serves only as a null check: a null first argument throws
                // NullPointerException before the list is built.
                target.getClass();
                ImmutableList value = ((ImmutableList.Builder)this.second).build();
                target.c.E(value, (A1.y_2.b_2)this.third);
                break;
            }
            case 4: {
                h0.u_2 encoder = ((h0.u_2.d_2)this.first).encoder;
                Executor executor = (Executor)this.second;
                h0.l_2 listener = (h0.l_2)this.third;
                // In the ERROR state the listener is dropped without being posted.
                if (encoder.w == h0.u_2.c_2.ERROR) break;
                try {
                    // A null listener throws NullPointerException here, which the catch below does
                    // not handle, so only executor rejection is logged.
                    Objects.requireNonNull(listener);
                    executor.execute(new A1.M_2(18, listener));
                    break;
                }
                catch (RejectedExecutionException rejectedExecutionException) {
                    // A rejected post is logged with the encoder's tag and otherwise ignored; run
                    // does not rethrow.
                    Log.e(encoder.a, "Unable to post to the supplied executor.", rejectedExecutionException);
                }
                break;
            }
            case 3: {
                a0.H_2.i_2 callback = (a0.H_2.i_2)this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.second;
                J.Y0_2 inputSource = (J.Y0_2)this.third;
                ignoreRequest: {
                    // A request that is already serviced skips all configuring and goes straight
                    // to the log at the end.
                    if (!surfaceRequest.isServiced()) {
                        a0.c0_2 currentSession = callback.recorder.d0;
                        // Ordinals 0, 2 and 4 of the current session's state go straight to
                        // configuring, 1 and 3 go through the reuse check below, and any other
                        // ordinal throws IllegalStateException.
                        int ordinal = currentSession.i.ordinal();
                        configure: {
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        break configure;
                                    }
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new IllegalStateException("State " + currentSession.i + " is not handled");
                                        }
                                        break configure;
                                    }
                                }
                                // The current session already serves this request.
                                if (currentSession.f == surfaceRequest && !callback.recorder.o()) {
                                    break ignoreRequest;
                                }
                            }
                        }
                        a0.H_2 recorder;
                        // Every configure path creates a new session instead of reusing the
                        // current one. From ordinal 1 or 3 this happens only when the current
                        // session holds another request or recorder.o() is true.
                        a0.c0_2 session = new a0.c0_2((recorder = callback.recorder).e, recorder.d, recorder.c);
                        a0.s_2 spec = (a0.s_2)a0.H_2.l(callback.recorder.E);
                        C.G_2 range = surfaceRequest.dynamicRange;
                        g0.i_2 configInfo = g0.l_2.c(spec, range, callback.recorder.v);
                        a0.f0_2 videoSpec = spec.d();
                        Size size = surfaceRequest.resolution;
                        Range frameRange = surfaceRequest.expectedFrameRate;
                        J.j0_2.c_2 profile = configInfo.c;
                        // The supplier is chosen by whether configInfo carries a profile: with
                        // one, g0.n_2 also receives it; without one, g0.m_2 builds from the same
                        // inputs. Either way get() is called at once.
                        h0.C_2 encoderConfig = (h0.C_2)(profile != null
                                ? (Supplier<h0.C_2>) new g0.n_2(configInfo.a, inputSource, videoSpec, size, profile, range, frameRange)
                                : new g0.m_2(configInfo.a, inputSource, videoSpec, size, range, frameRange)).get();
                        boolean quirkEnabled = callback.recorder.l0;
                        // The config is rebuilt with data space D_2.c only when all three hold:
                        // h() equals D_2.a, the recorder flag l0 is set, and the quirk lookup
                        // returns non-null. Otherwise the config is kept as built.
                        if (encoderConfig.h() == h0.D_2.a) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) f0.b_2.a.b(MediaCodecDefaultDataSpaceQuirk.class);
                            if (quirkEnabled && quirk != null) {
                                h0.e_2 dataSpace = h0.D_2.c;
                                h0.d_2.a_2 builder = encoderConfig.m();
                                if (dataSpace == null) {
                                    throw new NullPointerException("Null dataSpace");
                                }
                                builder.f = dataSpace;
                                encoderConfig = builder.a();
                            }
                        }
                        // Stored on the recorder before configuring, so the config is set even
                        // when configure fails below.
                        callback.recorder.e0 = encoderConfig;
                        ListenableFuture configureFuture;
                        // A session can be configured only from ordinal 0. Any other state yields
                        // an already failed future instead of throwing, so the failure reaches the
                        // callback added below.
                        if (session.i.ordinal() != 0) {
                            IllegalStateException illegalStateException = new IllegalStateException("configure() shouldn't be called in "
                                    + session.i);
                            configureFuture = Futures.immediateFailedFuture(illegalStateException);
                        } else {
                            session.i = a0.c0_2.a_2.INITIALIZING;
                            session.f = surfaceRequest;
                            Log.d("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            session.j = CallbackToFutureAdapter.getFuture(new ChannelHandler(19, session));
                            session.l = CallbackToFutureAdapter.getFuture(new ChannelHandler2(15, session));
                            ListenableFuture<Object> encoderFuture = CallbackToFutureAdapter.getFuture(new a0.a0_2(session, surfaceRequest, encoderConfig));
                            Futures.addCallback(encoderFuture, new D2.b_2(4, session), session.b);
                            // nonCancellationPropagating means that cancelling configureFuture
                            // does not cancel encoderFuture.
                            configureFuture = Futures.nonCancellationPropagating(encoderFuture);
                        }
                        a0.H_2 owner = callback.recorder;
                        // The new session replaces the recorder's current one before its outcome
                        // is known; the callback registered next runs on owner.d.
                        owner.d0 = session;
                        Futures.addCallback(configureFuture, new a0.M_2(callback, session), owner.d);
                        return;
                    }
                }
                Log.i("Recorder",
                        "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: "
                        + callback.recorder.d0 + " has been configured with a persistent in-progress recording.");
                break;
            }
            case 0: {
                ReplyCallback replyCallback = new ReplyCallback(0);
                WebViewClientProxy.WebViewClientImpl client = (WebViewClientProxy.WebViewClientImpl)this.first;
                WebViewClientApi clientApi = client.api;
                WebView webView = (WebView)this.second;
                WebResourceRequest request = (WebResourceRequest)this.third;
                WebViewPigeonRegistrar webViewPigeonRegistrar = (WebViewPigeonRegistrar) clientApi.registrar;
                // When the client is not registered with the instance manager, only a
                // missing-instance failure is reported and no message is sent.
                if (!webViewPigeonRegistrar.instanceManager.containsInstance(client)) {
                    ChannelCallbacks.connectionFailure("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                } else {
                    MessageCodec messageCodec = webViewPigeonRegistrar.getCodec();
                    new BasicMessageChannel<>(webViewPigeonRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", messageCodec, null)
                            .send(CollectionsKt.listOf(new Object[]{client, webView, request}), new CallbackAdapter(replyCallback));
                }
                break;
            }
            case 1: {
                HashMap registry = H5.q_2.c;
                MethodCallOperation call = new MethodCallOperation((MethodCall)this.first, (MethodChannel.Result)this.second);
                QueuedTaskHolder handler = (QueuedTaskHolder)this.third;
                handler.enqueue(call, new C.M_2(handler, call, 3));
                break;
            }
            case 2: {
                // The flag j picks second when true and third when false, so exactly one of the
                // two runnables runs.
                if (((T.h_2)this.first).j) {
                    ((Runnable)this.second).run();
                } else {
                    ((Runnable)this.third).run();
                }
                break;
            }
        }
    }
}

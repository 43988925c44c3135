/*
 * Turns the result of a finished callback into an optional log entry. invoke asks WebLog.failureOf
 * for the failure carried by the result and, when one is present, hands it to WebLog.logError with
 * a tag picked by kind and the stored logTag. The instance keeps no state beyond its two final
 * fields, so one instance can be invoked for any number of results.
 */
package app.pigeon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves nine error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError, as do kinds 3 to 7 and any other value with the camera plugin's tags. Every
 * branch returns Unit whatever the result.
 */
public final class CallbackErrorLogger extends Lambda implements Function1 {
    /**
     * Chooses the tag in invoke. Values 0 to 7 each have their own case, and anything else, such
     * as 8 or -1, falls to the default tag "MeteringPoint".
     */
    public final int kind;
    /**
     * Passed unchanged as the second argument of every WebLog.logError call and read nowhere else.
     */
    public final Object logTag;

    public CallbackErrorLogger(int kind, Object logTag) {
        // Arity 1 matches Function1, whose single argument is the callback result.
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object invoke(Object result) {
        // Each branch repeats the same steps and differs only in the tag string, so a new kind
        // needs its own case placed before default.
        switch (this.kind) {
            case 0: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                // Only a failed result is logged, with its Throwable.
                if (object != null) {
                    Object object2 = object;
                    // The cast needs failureOf to return either null or a Throwable; any other
                    // non-null object would raise ClassCastException here.
                    WebLog.logError("CustomViewCallback", callbackErrorLogger.logTag, (Throwable)object2);
                }
                // Unit is returned whether or not anything was logged, so callers cannot tell the
                // two apart from the return value.
                return Unit.INSTANCE;
            }
            case 1: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object3 = object;
                    WebLog.logError("SslErrorHandler", callbackErrorLogger.logTag, (Throwable)object3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object4 = object;
                    WebLog.logError("WebResourceErrorCompat", callbackErrorLogger.logTag, (Throwable)object4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object5 = object;
                    WebLog.logError("Camera", callbackErrorLogger.logTag, (Throwable)object5);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object6 = object;
                    WebLog.logError("ImageCapture", callbackErrorLogger.logTag, (Throwable)object6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object7 = object;
                    WebLog.logError("UseCase", callbackErrorLogger.logTag, (Throwable)object7);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object8 = object;
                    WebLog.logError("CameraIntegerRange", callbackErrorLogger.logTag, (Throwable)object8);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object9 = object;
                    WebLog.logError("ResolutionFilter", callbackErrorLogger.logTag, (Throwable)object9);
                }
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 7, including negative values; an unknown kind
            // raises no error and is logged under this tag.
            default: {
                CallbackErrorLogger callbackErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object10 = object;
                    WebLog.logError("MeteringPoint", callbackErrorLogger.logTag, (Throwable)object10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

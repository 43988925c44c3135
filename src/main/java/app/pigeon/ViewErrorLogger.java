/*
 * Converts a callback result into at most one log entry. invoke obtains the failure through
 * WebLog.failureOf and, only when it is non-null, passes it to WebLog.logError with the tag for
 * kind and the stored logTag. Nothing is cached between calls, so the same instance handles
 * repeated results the same way.
 */
package app.pigeon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves nine error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError, as do kinds 3 to 7 and any other value with the camera plugin's tags. Every
 * branch returns Unit.
 */
public final class ViewErrorLogger extends Lambda implements Function1 {
    /**
     * Decides the tag. Kinds 0 to 7 have dedicated cases, and any other value, such as 9 or -1,
     * lands in the default with tag "CameraInfo".
     */
    public final int kind;
    /**
     * Handed through untouched as logError's second argument; invoke does nothing else with it.
     */
    public final Object logTag;

    public ViewErrorLogger(int kind, Object logTag) {
        // Arity 1 matches the single result parameter of Function1.
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object invoke(Object result) {
        // The nine branches differ only in their tag literal, so a new kind must be added as its
        // own case ahead of default.
        switch (this.kind) {
            case 0: {
                ViewErrorLogger viewErrorLogger = this;
                // A null failure means the result carried no error, and the branch returns without
                // logging.
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object2 = object;
                    // The Throwable cast assumes failureOf gives back null or a Throwable; any
                    // other non-null object throws ClassCastException.
                    WebLog.logError("View", viewErrorLogger.logTag, (Throwable)object2);
                }
                // Unit is returned in both outcomes, so the caller learns nothing from the return
                // value.
                return Unit.INSTANCE;
            }
            case 1: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object3 = object;
                    WebLog.logError("SslError", viewErrorLogger.logTag, (Throwable)object3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object4 = object;
                    WebLog.logError("WebViewPoint", viewErrorLogger.logTag, (Throwable)object4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object5 = object;
                    WebLog.logError("CameraPermissionsError", viewErrorLogger.logTag, (Throwable)object5);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object6 = object;
                    WebLog.logError("ResolutionStrategy", viewErrorLogger.logTag, (Throwable)object6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object7 = object;
                    WebLog.logError("Analyzer", viewErrorLogger.logTag, (Throwable)object7);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object8 = object;
                    WebLog.logError("CameraControl", viewErrorLogger.logTag, (Throwable)object8);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object9 = object;
                    WebLog.logError("CameraCharacteristicsKey", viewErrorLogger.logTag, (Throwable)object9);
                }
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 7 without signalling an error; such kinds still log,
            // under this tag.
            default: {
                ViewErrorLogger viewErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object10 = object;
                    WebLog.logError("CameraInfo", viewErrorLogger.logTag, (Throwable)object10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

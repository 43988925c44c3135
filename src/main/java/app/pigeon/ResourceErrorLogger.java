/*
 * Maps a finished callback's result to an optional log entry. invoke extracts the failure with
 * WebLog.failureOf and, if one is present, logs it under the tag chosen by kind along with logTag.
 * Both fields are final and invoke changes neither, so an instance can be reused for any number of
 * results.
 */
package app.pigeon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves eight error-logging callbacks, and kind picks the tag. Kinds 0 to 2 log through
 * WebLog.logError, as do kinds 3 to 6 and any other value with the camera plugin's tags. Every
 * branch returns Unit.
 */
public final class ResourceErrorLogger extends Lambda implements Function1 {
    /**
     * Values 0 to 6 select their own tag. Every other value, for example 7 or -5, uses the default
     * tag "VideoRecordEventStart".
     */
    public final int kind;
    /**
     * Forwarded as-is as the second argument to WebLog.logError and used nowhere else.
     */
    public final Object logTag;

    public ResourceErrorLogger(int kind, Object logTag) {
        // Arity 1 matches Function1's single result argument.
        super(1);
        this.kind = kind;
        this.logTag = logTag;
    }

    @Override
    public final Object invoke(Object result) {
        // All branches run the same three steps and vary only in the tag, so a new kind needs its
        // own case placed before default.
        switch (this.kind) {
            case 0: {
                ResourceErrorLogger resourceErrorLogger = this;
                // A null from failureOf skips logging entirely.
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object2 = object;
                    // This cast relies on failureOf yielding null or a Throwable; any other
                    // non-null value throws ClassCastException.
                    WebLog.logError("WebResourceRequest", resourceErrorLogger.logTag, (Throwable)object2);
                }
                // Unit comes back whether or not an entry was written, so the return value carries
                // no outcome.
                return Unit.INSTANCE;
            }
            case 1: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object3 = object;
                    WebLog.logError("SslCertificateDName", resourceErrorLogger.logTag, (Throwable)object3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object4 = object;
                    WebLog.logError("ConsoleMessage", resourceErrorLogger.logTag, (Throwable)object4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object5 = object;
                    WebLog.logError("Preview", resourceErrorLogger.logTag, (Throwable)object5);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object6 = object;
                    WebLog.logError("ResolutionSelector", resourceErrorLogger.logTag, (Throwable)object6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object7 = object;
                    WebLog.logError("CameraStateStateError", resourceErrorLogger.logTag, (Throwable)object7);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object8 = object;
                    WebLog.logError("FocusMeteringActionBuilder", resourceErrorLogger.logTag, (Throwable)object8);
                }
                return Unit.INSTANCE;
            }
            // An unknown kind raises no error and is logged under this tag like any other.
            default: {
                ResourceErrorLogger resourceErrorLogger = this;
                Object object = WebLog.failureOf(result);
                if (object != null) {
                    Object object9 = object;
                    WebLog.logError("VideoRecordEventStart", resourceErrorLogger.logTag, (Throwable)object9);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

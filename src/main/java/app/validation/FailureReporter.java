/*
 * Represents a validation that has already failed. It keeps the value, tag, message, logger and
 * verification mode, and at construction builds a ValidationError from the formatted message with
 * its stack trace trimmed. Further require calls return the same instance, so the first failure is
 * the one reported. resolve then acts on the mode: it throws the stored error, logs the message at
 * debug level and returns null, or returns null silently.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

import app.platform.PlatformDispatcher;
import app.spec.ValidationResult;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public final class FailureReporter<T> extends ValidationResult<T> {
    public final T value;
    public final String tag;
    public final String message;
    public final ValidationLogger logger;
    public final VerificationMode verificationMode;
    public final ValidationError exception;

    public FailureReporter(T value, String tag, String message, ValidationLogger logger, VerificationMode verificationMode) {
        super(4);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
        // The error is built eagerly here, so its stack trace records the constructing call chain,
        // not the later resolve call.
        String formatMessage = formatMessage(value, message);
        Intrinsics.checkNotNullParameter(formatMessage, "message");
        ValidationError validationError = new ValidationError(formatMessage);
        StackTraceElement[] stackTrace = validationError.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
        // Drop the two innermost frames from the stack trace
        int length = stackTrace.length - 2;
        if (length < 0) {
            length = 0;
        }
        if (length < 0) {
            String errorMsg = PlatformDispatcher.surround(length, "Requested element count ", " is less than zero.").toString();
            throw new IllegalArgumentException(errorMsg);
        }
        Collection list;
        if (length == 0) {
            list = CollectionsKt.emptyList();
        } else {
            int length2 = stackTrace.length;
            if (length >= length2) {
                Collection copy = ArraysKt.toList(stackTrace);
                list = copy;
            } else if (length == 1) {
                Collection last = CollectionsKt.listOf(stackTrace[length2 - 1]);
                list = last;
            } else {
                ArrayList arrayList = new ArrayList(length);
                int i = length2 - length;
                while (i < length2) {
                    arrayList.add(stackTrace[i]);
                    i++;
                }
                list = arrayList;
            }
        }
        validationError.setStackTrace((StackTraceElement[]) list.toArray(new StackTraceElement[0]));
        this.exception = validationError;
    }

    @Override
    public final ValidationResult require(String message, Function1<? super T, Boolean> predicate) {
        // The result has already failed, so the predicate is never called and the first message
        // stays.
        return this;
    }

    @Override
    public final T resolve() {
        try {
            switch (this.verificationMode.ordinal()) {
                case 0:
                    // Mode ordinal 0 throws the error built in the constructor, carrying the
                    // trimmed trace.
                    throw this.exception;
                case 1:
                    String formatMessage = formatMessage(this.value, this.message);
                    this.logger.getClass();
                    Intrinsics.checkNotNullParameter(this.tag, "tag");
                    Intrinsics.checkNotNullParameter(formatMessage, "message");
                    // The message is formatted again from the value rather than reused from the
                    // stored error.
                    Log.d(this.tag, formatMessage);
                    return null;
                case 2:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping, so callers see the ValidationError
            // itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

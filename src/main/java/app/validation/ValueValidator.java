/*
 * Represents a validation that has not failed yet. Each require tests the held value and either
 * keeps this instance or hands off to a failure reporter carrying the message, after which further
 * checks are skipped. resolve returns the value unchanged.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

import app.spec.ValidationResult;

import kotlin.jvm.functions.Function1;

public final class ValueValidator<T> extends ValidationResult<T> {
    public final T value;
    public final String tag;
    public final VerificationMode verificationMode;
    public final ValidationLogger logger;

    public ValueValidator(Object value, VerificationMode verificationMode, ValidationLogger validationLogger) {
        super(4);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        this.value = (T) value;
        this.tag = "a";
        this.verificationMode = verificationMode;
        // The logger is not checked here, but the failure reporter's constructor rejects null, so
        // a null logger only surfaces once a check fails.
        this.logger = validationLogger;
    }

    @Override
    public final ValidationResult require(String message, Function1<? super T, Boolean> predicate) {
        if (predicate.invoke(this.value).booleanValue()) {
            return this;
        } else {
            return new FailureReporter((T) this.value, this.tag, message, this.logger, this.verificationMode);
        }
    }

    @Override
    public final T resolve() {
        return this.value;
    }
}

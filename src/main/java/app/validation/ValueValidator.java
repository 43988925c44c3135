package app.validation;

import app.spec.ValidationResult;

import W6.l_2;

/**
 * Result of checks that have all passed so far. resolve returns the value unchanged.
 */
public final class ValueValidator<T> extends ValidationResult {
    public final T value;
    public final String tag;
    public final VerificationMode verificationMode;
    public final ValidationLogger logger;

    public ValueValidator(Object value, VerificationMode verificationMode, ValidationLogger validationLogger) {
        super(4);
        X6.j_2.f(value, "value");
        X6.j_2.f(verificationMode, "verificationMode");
        this.value = (T) value;
        // Every result created here uses the fixed tag "a".
        this.tag = "a";
        this.verificationMode = verificationMode;
        this.logger = validationLogger;
    }

    @Override
    public final ValidationResult require(String message, l_2<? super T, Boolean> predicate) {
        if (predicate.b(this.value).booleanValue()) {
            return this;
        } else {
            // A failing predicate hands off to FailureReporter, which then ignores all further
            // checks.
            return new FailureReporter((T) this.value, this.tag, message, this.logger, this.verificationMode);
        }
    }

    @Override
    public final T resolve() {
        return this.value;
    }
}

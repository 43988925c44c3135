// Stand-in for androidx.window's SpecificationComputer as this project's copy (app.validation)
// calls it: a chain of checks on one value, ended by resolve().
package app.spec;

import kotlin.jvm.functions.Function1;

public abstract class ValidationResult<T> {
    public final int kind;

    public ValidationResult(int kind) {
        this.kind = kind;
    }

    public abstract ValidationResult require(String message, Function1<? super T, Boolean> predicate);

    public abstract T resolve();

    public String formatMessage(Object value, String message) {
        return message + " value: " + value;
    }
}

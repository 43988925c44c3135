// Stand-in for androidx.window's WindowStrictModeException: the error a failed check carries.
package app.validation;

public final class ValidationError extends RuntimeException {
    public ValidationError(String message) {
        super(message);
    }
}

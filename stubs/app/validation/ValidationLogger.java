// Stand-in for androidx.window's Logger: the copy (FailureReporter) logs through android.util.Log itself.
package app.validation;

public final class ValidationLogger {
}

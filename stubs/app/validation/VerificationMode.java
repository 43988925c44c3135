// Stand-in for androidx.window's VerificationMode: what a failed check does (throw, log, nothing).
package app.validation;

public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}

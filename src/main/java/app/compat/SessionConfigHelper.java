/*
 * Builds a regular camera capture session configuration from the caller's outputs, executor and
 * state callback.
 */
package app.compat;

import java.util.ArrayList;

public final class SessionConfigHelper {
    public static android.hardware.camera2.params.SessionConfiguration createSessionConfiguration(ArrayList outputConfigs, app.executor.SessionExecutor executor, app.session.CaptureSession.StateCallback callback) {
        // The callback's state methods run on the given executor.
        return new android.hardware.camera2.params.SessionConfiguration(
                android.hardware.camera2.params.SessionConfiguration.SESSION_REGULAR,
                outputConfigs,
                executor,
                callback);
    }
}

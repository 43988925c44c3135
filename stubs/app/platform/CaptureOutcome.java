// Stand-in for CameraX's capture result (CameraX), which no registry serves: called members only.
package app.platform;

public class CaptureOutcome {
}

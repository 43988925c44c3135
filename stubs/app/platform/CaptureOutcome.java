// Stand-in for CameraX's capture result (CameraX, which no registry serves).
package app.platform;

public class CaptureOutcome {
}

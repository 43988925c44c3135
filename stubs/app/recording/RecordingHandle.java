// Stand-in for CameraX's Recording (CameraX, which no registry serves).
package app.recording;

public class RecordingHandle {
}

// Stand-in for a use case type that CameraX compares by class (CameraX), which no registry serves: called members only.
package app.platform;

public class AudioRecordHolder {
}

// Stand-in for a use case type that CameraX compares by class (CameraX, which no registry serves).
package app.platform;

public class AudioRecordHolder {
}

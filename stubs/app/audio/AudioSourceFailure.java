// Stand-in for CameraX's AudioSourceAccessException (CameraX), which no registry serves: called members only.
package app.audio;

public class AudioSourceFailure extends Exception {
}

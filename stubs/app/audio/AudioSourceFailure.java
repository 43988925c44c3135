// Stand-in for CameraX's AudioSourceAccessException (CameraX, which no registry serves).
package app.audio;

public class AudioSourceFailure extends Exception {
}

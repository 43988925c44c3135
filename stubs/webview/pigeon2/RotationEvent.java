// Stand-in for video_player's "initialized" event (the plugin's code is not served): duration, size and
// the rotation to correct by.
package webview.pigeon2;

public final class RotationEvent {
    public final long duration;
    public final int width;
    public final int height;
    public final int rotationCorrection;

    public RotationEvent(long duration, int width, int height, int rotationCorrection) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotationCorrection = rotationCorrection;
    }
}

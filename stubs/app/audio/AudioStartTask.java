// Stand-in for CameraX's posted audio-start task: notes whether the source started muted (CameraX,
// which no registry serves).
package app.audio;

public final class AudioStartTask implements Runnable {
    public final AudioSource source;
    public final boolean flag;

    public AudioStartTask(AudioSource source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public void run() {
        source.muted.set(flag);
    }
}

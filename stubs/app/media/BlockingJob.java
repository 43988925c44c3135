// Stand-in for a job that a caller waits for on a latch (CameraX, which no registry serves).
package app.media;

public interface BlockingJob {
    void run();
}

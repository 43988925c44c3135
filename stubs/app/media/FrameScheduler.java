// Stand-in for a vsync-driven frame scheduler (media3, which no registry serves).
package app.media;

import android.view.Choreographer;

public final class FrameScheduler {
    public abstract static class FrameCallback implements Choreographer.VsyncCallback {
        public final Choreographer choreographer;

        protected FrameCallback(Choreographer choreographer) {
            this.choreographer = choreographer;
        }
    }
}

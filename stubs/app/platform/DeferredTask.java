// Stand-in for media3's posted audio-routing task: kind 12 hands the routed device to its listener
// (media3, which no registry serves).
package app.platform;

import android.media.AudioDeviceInfo;

import app.audiosink.AudioTrackOutput;

public final class DeferredTask implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public DeferredTask(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioTrackOutput.RoutingListener) owner).routedDevice = (AudioDeviceInfo) payload;
    }
}

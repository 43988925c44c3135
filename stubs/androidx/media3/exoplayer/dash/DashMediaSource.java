// Stand-in for media3's DashMediaSource (playback is not rebuilt); F() is the member its posted
// task calls (media3, which no registry serves).
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public int refreshes;

    public void F() {
        refreshes++;
    }
}

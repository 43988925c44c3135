// Stand-in for a media3 item that carries a time in microseconds (media3 is not served).
package playback;

public class TimedItem {
    public long timeUs;
}

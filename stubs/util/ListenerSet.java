// Stand-in for media3's ListenerSet (media3 is not served): an event run on one listener.
package util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}

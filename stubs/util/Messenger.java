// Stand-in for a library listener interface that a merged lambda of the copies implements (its library is not served).
package util;

public final class Messenger {
    private Messenger() {
    }

    public interface MessengerListener<T> {
        void onBridge(T value);
    }
}

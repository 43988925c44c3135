// Stand-in for a library bridge type that a merged lambda of the copies implements (its library is not served).
package bridge;

public final class Bridge {
    private Bridge() {
    }

    public interface BridgeListener {
    }
}

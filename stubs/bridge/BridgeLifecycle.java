// Stand-in for a library lifecycle type that a merged lambda of the copies implements (its library is not served).
package bridge;

public interface BridgeLifecycle {
}

// Stand-in for a library listener registry that the copies call (its library is not served).
package plugins;

public interface ListenerRegistry {
    void register(Object listener);
}

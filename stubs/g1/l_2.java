// Stand-in for media3's ListenerSet (obfuscated g1.l_2): its Event, run on each listener.
package g1;

public final class l_2 {
    public interface a_2<T> {
        void b(T listener);
    }
}

// Stand-in for Google datatransport's SynchronizationGuard (not served), named only by its obfuscated
// name: a section run under the guard.
package c4;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object d();
    }
}

// Stand-in for Google datatransport's work initializer (not served), named only by its obfuscated name:
// its event store (b) and the scheduler (c) it hands each active context to.
package a4;

import java.util.List;

public class k_2 {
    public interface Store {
        List<?> w();
    }

    public interface Scheduler {
        void a(U3.r_2 context, int attempt);
    }

    public final Store b;
    public final Scheduler c;

    public k_2(Store b, Scheduler c) {
        this.b = b;
        this.c = c;
    }
}

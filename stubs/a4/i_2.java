// Stand-in for Google datatransport's uploader step (not served), named only by its obfuscated name: the
// step (i) it runs under the guard.
package a4;

public class i_2 {
    public interface Step {
        void a();
    }

    public final Step i;

    public i_2(Step i) {
        this.i = i;
    }
}

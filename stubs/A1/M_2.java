// Stand-in for a merged CameraX notification step (CameraX is not served; an encoder is not rebuilt),
// named only by its obfuscated name: posts to an encoder callback, which is kept as the one notified.
package A1;

public final class M_2 implements Runnable {
    public final int kind;
    public final Object listener;
    public boolean ran;

    public M_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        ran = true;
    }
}

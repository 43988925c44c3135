// Stand-in for CameraX's video encoder data space (CameraX is not served), named only by its obfuscated name.
package h0;

public final class e_2 {
    public final int standard;
    public final int transfer;
    public final int range;

    public e_2(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}

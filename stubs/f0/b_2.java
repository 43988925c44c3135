// Stand-in for CameraX's video DeviceQuirks (CameraX is not served), named only by its obfuscated name:
// this device has no quirks.
package f0;

public final class b_2 {
    public static final class Quirks {
        public <T> T b(Class<T> quirkClass) {
            return null;
        }
    }

    public static final Quirks a = new Quirks();

    private b_2() {
    }
}

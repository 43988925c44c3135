// Stand-in for CameraX's DeviceQuirks (obfuscated y.b_2): the quirks of this device, looked up by class.
// CameraX is not served, and no device quirk applies here.
package y;

public final class b_2 {
    public static final b_2 a = new b_2();

    public Object b(Class<?> quirkClass) {
        return null;
    }
}

// Stand-in for CameraX's Timebase (CameraX is not served), named only by its obfuscated name.
package J;

public enum Y0_2 {
    UPTIME, REALTIME
}

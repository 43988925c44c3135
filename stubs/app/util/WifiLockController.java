// Stand-in for media3's WifiLockManager (media3, which no registry serves).
package app.util;

import android.net.wifi.WifiManager;

public final class WifiLockController {
    public static class LockHolder {
        public WifiManager.WifiLock wifiLock;
    }
}

// Stand-in for media3's WifiLockManager (media3), which no registry serves: called members only.
package app.util;

import android.net.wifi.WifiManager;

public final class WifiLockController {
    public static class LockHolder {
        public WifiManager.WifiLock wifiLock;
    }
}

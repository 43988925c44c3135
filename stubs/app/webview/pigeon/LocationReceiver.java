// Stand-in for geolocator's position-changed callback (the plugin's code is not served).
package app.webview.pigeon;

import android.location.Location;

public interface LocationReceiver {
    void onLocationReceived(Location location);
}

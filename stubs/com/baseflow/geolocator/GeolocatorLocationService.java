// Stand-in for geolocator's foreground location service (the plugin's code is not served): a service that
// binds nothing.
package com.baseflow.geolocator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeolocatorLocationService extends Service {
    /** The count of activities bound to the service. */
    public static int k;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for geolocator's location manager client (the plugin's code is not served), named only by its
// obfuscated name: once location settings are met it starts updates with its options (f).
package a3;

public class d_2 {
    public Object f;
    public Object started;

    public void h(Object options) {
        started = options;
    }
}

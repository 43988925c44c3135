// Stand-in for geolocator's ErrorCallback (the plugin's code is not served), named only by its obfuscated name.
package Z2;

public interface a_2 {
    void d(b_2 errorCode);
}

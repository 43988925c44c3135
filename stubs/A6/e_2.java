// Stand-in for geolocator's error callback (the plugin's code is not served), named only by its obfuscated name.
package A6;

public interface e_2 {
    void d(Z2.b_2 errorCode);
}

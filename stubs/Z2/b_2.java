// Stand-in for geolocator's ErrorCodes (the plugin's code is not served), named only by its obfuscated name.
package Z2;

public enum b_2 {
    errorWhileAcquiringPosition
}

// Stand-in for geolocator's ErrorCodes (the plugin's code is not served), named only by its obfuscated name.
package Z2;

public enum b_2 {
    errorWhileAcquiringPosition;

    /** The text the Dart side shows for the error. */
    public String a() {
        return "An unexpected error occurred while trying to acquire the device's position.";
    }
}

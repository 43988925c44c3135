// Stand-in for geolocator's ErrorCodes (the plugin's code is not served), named only by its obfuscated name.
package Z2;

public enum b_2 {
    errorWhileAcquiringPosition("An unexpected error occurred while trying to acquire the device's position."),
    locationServicesDisabled("Location services are disabled. To receive location updates the location services should be enabled.");

    private final String description;

    b_2(String description) {
        this.description = description;
    }

    /** The text the Dart side shows for the error. */
    public String a() {
        return description;
    }
}

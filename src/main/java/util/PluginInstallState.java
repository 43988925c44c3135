package util;

/** Whether the map plugin app is installed, and at the version the app works with. */
public enum PluginInstallState {
    NOT_INSTALLED("notInstalled"),
    INSTALLED("installed"),
    WRONG_VERSION("wrongVersion");

    private final String label;

    PluginInstallState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

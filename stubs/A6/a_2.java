// Stand-in for path_provider's pigeon messages (the plugin's code is not served), named only by its
// obfuscated name: the kinds of external storage folder (d_2).
package A6;

public final class a_2 {
    private a_2() {
    }

    public enum d_2 {
        ROOT, MUSIC, PODCASTS, RINGTONES, ALARMS, NOTIFICATIONS, PICTURES, MOVIES, DOWNLOADS, DCIM, DOCUMENTS
    }
}

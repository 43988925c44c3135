// Stand-in for url_launcher's pigeon messages (the plugin's code is not served), named only by its
// obfuscated name: the in-app web view options (e_2) and browser options (a_3).
package C6;

public final class a_2 {
    private a_2() {
    }

    public static final class e_2 {
    }

    public static final class a_3 {
    }
}

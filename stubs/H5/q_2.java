// Stand-in for sqflite's plugin (not served by any registry), named only by its obfuscated name: its open
// databases by id (c).
package H5;

import java.util.HashMap;

public final class q_2 {
    public static final HashMap<Integer, Object> c = new HashMap<>();

    private q_2() {
    }
}

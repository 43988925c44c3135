// Stand-in for sqflite's map of open databases (not served by any registry).
package app.tasks;

import java.util.HashMap;

public final class TaskRegistry {
    public static final HashMap<Integer, Object> entries = new HashMap<>();
}

/*
 * Builds a task description from a label and a primary color, with no icon.
 */
package app.compat;

import android.app.ActivityManager;

public final class TaskDescriptionHelper {

    public static ActivityManager.TaskDescription createTaskDescription(int i,String s) {
        // Icon resource 0 means no icon; the int argument becomes the primary color.
        return new ActivityManager.TaskDescription(
                s,
                0,
                i);
    }
}

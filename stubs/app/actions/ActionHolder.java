// Stand-in for a cancellable action (media3, which no registry serves).
package app.actions;

public class ActionHolder {
    public boolean cancelled;

    public static void cancel(ActionHolder action) {
        action.cancelled = true;
    }
}

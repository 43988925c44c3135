package app.poi;

/**
 * The controller's distance callback. The factory creates one per view; nothing in the app calls
 * it yet.
 */
public final class DistanceCallback {
}

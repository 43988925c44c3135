package app.task;

import app.poi.RouteMapController;

/** Posted runnables of the route map; kind 1 fits the camera to the routes again. */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // After pauseNavigation's switch to the overview, once the view has moved there.
                ((RouteMapController) this.target).zoomToFitRoutes();
                return;
            default:
                return;
        }
    }
}

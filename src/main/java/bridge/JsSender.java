package bridge;

import navigation2.NavigationPresenter;

import java.util.HashMap;

/** Sends the lane view's commands to Dart as the event "mapDriveWayView". */
public final class JsSender {
    private final NavigationPresenter presenter;

    public JsSender(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    public void send(HashMap params) {
        presenter.sendToJs("mapDriveWayView", params);
    }
}

// Stand-in for CameraX's state observable (CameraX, which no registry serves): the last published
// state and error.
package app.cameraimpl;

import app.platform.StateError;
import app.state.StreamState;

public class StateObservable {
    public interface Observer {
        void onUpdate(StreamState.Snapshot snapshot);
    }

    public CameraHandle.State state;
    public StateError error;

    public void publish(CameraHandle.State state, StateError error) {
        this.state = state;
        this.error = error;
    }
}

// Stand-in for CameraX's state observable (the last published state and error) (CameraX), which no registry serves: called members only.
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

// Stand-in for CameraX's camera executor (app.executor.SessionExecutor); CameraX is not served.
package app.executor;

import java.util.concurrent.Executor;

public interface SessionExecutor extends Executor {
}

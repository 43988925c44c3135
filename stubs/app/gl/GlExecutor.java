// Stand-in for CameraX's GL thread executor (CameraX is not served by any registry).
package app.gl;

import java.util.concurrent.Executor;

public interface GlExecutor extends Executor {
}

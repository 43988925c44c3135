// Stand-in for a library's task executor (executor.TaskExecutor).
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}

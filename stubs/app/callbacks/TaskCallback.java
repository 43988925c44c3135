// Stand-in for sqflite's queued task (not served by any registry): runs a database call and answers
// it with null once it has run.
package app.callbacks;

import app.database.QueuedTaskHolder;
import app.operations.Operation;

public final class TaskCallback implements Runnable {
    public final QueuedTaskHolder holder;
    public final Operation operation;
    public final int kind;

    public TaskCallback(QueuedTaskHolder holder, Operation operation, int kind) {
        this.holder = holder;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.execute(operation)) {
            operation.success(null);
        }
    }
}

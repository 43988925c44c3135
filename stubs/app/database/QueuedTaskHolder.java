// Stand-in for sqflite's Database (not served by any registry): an open SQLite database that runs
// the SQL of each operation ("sql", "arguments") and tracks the current transaction's id.
package app.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.operations.Operation;

import java.util.List;

public class QueuedTaskHolder {
    public final SQLiteDatabase db;
    public Integer currentTransactionId;
    public int lastTransactionId;

    public QueuedTaskHolder(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs the operation's SQL; a failure is answered as an error and gives false. */
    public boolean execute(Operation operation) {
        String sql = (String) operation.getArgument("sql");
        List<?> arguments = (List<?>) operation.getArgument("arguments");
        try {
            db.execSQL(sql, arguments == null ? new Object[0] : arguments.toArray());
            return true;
        } catch (SQLException e) {
            operation.error("sqlite_error", e.getMessage(), null);
            return false;
        }
    }

    /** Runs the task for the operation on the calling thread. */
    public void enqueue(Operation operation, Runnable task) {
        task.run();
    }
}

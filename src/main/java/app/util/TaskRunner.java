/*
 * Wraps each load task in a TaskFuture, hands it to the executor and returns the future at once,
 * so callers can wait on it.
 */
package app.util;

import java.util.concurrent.Executor;

/**
 * Runs load tasks on an executor.
 */
public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public TaskFuture submit(ScheduledLoadTask task) {
        TaskFuture future = new TaskFuture(task);
        executor.execute(future);
        return future;
    }
}

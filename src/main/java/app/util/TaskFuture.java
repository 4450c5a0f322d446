package app.util;

import java.util.concurrent.FutureTask;

/**
 * Completes when its task has run.
 */
public class TaskFuture extends FutureTask<Void> {
    public TaskFuture(Runnable task) {
        super(task, null);
    }
}

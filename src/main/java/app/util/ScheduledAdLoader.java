/*
 * Decides whether an ad request can load and hands the load to a task runner, which runs a
 * ScheduledLoadTask holding this loader, the request and the response.
 */
package app.util;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledAdLoader implements AdLoader {

    public final AdStore store;
    public final AdFilter filter;
    public final Clock clock;
    public final ScheduledExecutorService scheduler;
    public final TaskRunner taskRunner;

    public ScheduledAdLoader(AdStore store, AdFilter filter, Clock clock, ScheduledExecutorService scheduler, TaskRunner taskRunner) {
        this.store = store;
        this.filter = filter;
        this.clock = clock;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
    }

    @Override
    public final boolean canLoad(AdRequest request, AdResponse response) {
        // The source check runs first, so the filter is consulted only when the request's source
        // provider yields a source.
        return ((SourceProvider) request.params.sourceProvider).get() != null && this.filter.canLoad(request, response);
    }

    @Override
    public final TaskFuture load(AdRequest request, AdResponse response) {
        return this.taskRunner.submit(new ScheduledLoadTask(this, request, response));
    }
}

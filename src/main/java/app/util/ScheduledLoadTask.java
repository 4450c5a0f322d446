package app.util;

/**
 * Loads one request with its loader's store and clock: the response takes the request's source and
 * the clock's time, and is stored under the request.
 */
public class ScheduledLoadTask implements Runnable {
    public final ScheduledAdLoader loader;
    public final AdRequest request;
    public final AdResponse response;

    public ScheduledLoadTask(ScheduledAdLoader loader, AdRequest request, AdResponse response) {
        this.loader = loader;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        response.source = ((SourceProvider) request.params.sourceProvider).get();
        response.loadedAt = loader.clock.now();
        loader.store.responses.put(request, response);
    }
}

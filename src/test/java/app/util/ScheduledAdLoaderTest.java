/*
 * Drives ScheduledAdLoader with a counting filter, a clock fixed at 1234 and an executor that only
 * queues tasks, so each test decides when a load runs. The request's SourceProvider reads the
 * source field on every call, letting a test switch from no source to one between checks.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/**
 * Tests of ScheduledAdLoader.
 */
public class ScheduledAdLoaderTest {
    Object source;
    boolean allowed;
    int filterCalls;
    final List<Runnable> queued = new ArrayList<Runnable>();
    final AdStore store = new AdStore();
    final ScheduledAdLoader loader = new ScheduledAdLoader(store, new AdFilter() {
        @Override
        public boolean canLoad(AdRequest request, AdResponse response) {
            filterCalls++;
            return allowed;
        }
    }, new Clock() {
        @Override
        public long now() {
            return 1234L;
        }
    }, null, new TaskRunner(new Executor() {
        @Override
        public void execute(Runnable task) {
            queued.add(task);
        }
    }));
    final AdRequest request = new AdRequest();

    {
        request.params.sourceProvider = new SourceProvider() {
            @Override
            public Object get() {
                return source;
            }
        };
    }

    @Test
    public void canLoadNeedsASourceAndTheFilter() {
        allowed = true;
        // With no source, canLoad is false without asking the filter, so filterCalls stays 0.
        assertFalse(loader.canLoad(request, new AdResponse()));
        assertEquals(0, filterCalls);
        source = "source";
        assertTrue(loader.canLoad(request, new AdResponse()));
        allowed = false;
        assertFalse(loader.canLoad(request, new AdResponse()));
        assertEquals(2, filterCalls);
    }

    @Test
    public void loadReturnsAtOnceAndTheTaskStoresTheResponse() throws Exception {
        source = "source";
        AdResponse response = new AdResponse();
        TaskFuture future = loader.load(request, response);
        assertFalse(future.isDone());
        assertNull(store.responses.get(request));
        assertEquals(1, queued.size());
        // The queued runnable is the TaskFuture; running it performs the load, completes the
        // future with null and stores the same response, filled with the source and the clock's
        // time.
        queued.get(0).run();
        assertNull(future.get());
        assertSame(response, store.responses.get(request));
        assertSame(source, response.source);
        assertEquals(1234L, response.loadedAt);
    }
}

/*
 * Holds what delayed-work tracking needs: a scheduler, a clock and a logger passed in, plus a map
 * of pending work.
 */
package app.delayed;

import work.LogProvider;
import work.WorkLogger;

import java.util.HashMap;

import app.search.EbmlHolder;

public final class DelayedWorkTracker {
    public static final String TAG = LogProvider.tag("DelayedWorkTracker");

    /**
     * Raw HashMap created empty by the constructor, so each tracker has its own map.
     */
    public final HashMap pendingWork;

    public final Priority scheduler;

    public final EbmlHolder clock;

    public final WorkLogger logger;

    public DelayedWorkTracker(Priority scheduler, EbmlHolder eventLogger,
                              WorkLogger runnableStatuses) {
        this.scheduler = scheduler;
        this.clock = eventLogger;
        this.logger = runnableStatuses;
        this.pendingWork = new HashMap<>();
    }
}

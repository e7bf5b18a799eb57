package app.background;

import app.coroutines.Continuation;

public interface BackgroundScheduler {
    Object backgroundRun(Continuation continuation);

    /**
     * Returned as a boxed Long, so the value may be null.
     */
    Long getScheduleBackgroundRunIn();
}

/*
 * Contract for one suspend background run and a boxed delay for scheduling the next one.
 */
package app.background;

import kotlin.coroutines.Continuation;

public interface BackgroundScheduler {
    Object backgroundRun(Continuation continuation);

    Long getScheduleBackgroundRunIn();
}

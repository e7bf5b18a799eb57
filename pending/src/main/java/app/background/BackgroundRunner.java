/*
 * Contract for running and cancelling background services, plus a flag that records whether the
 * job needs rescheduling.
 */
package app.background;

import kotlin.coroutines.Continuation;

public interface BackgroundRunner {
    boolean cancelRunBackgroundServices();

    boolean getNeedsJobReschedule();

    Object runBackgroundServices(Continuation continuation);

    void setNeedsJobReschedule(boolean newNeedsReschedule);
}

package app.notification;

import app.coroutines.Continuation;

public interface OverLimitNotificationCleaner {
    /**
     * Suspend call that clears notifications beyond the given limit.
     */
    Object clearOldestOverLimit(int limit, Continuation continuation);
}

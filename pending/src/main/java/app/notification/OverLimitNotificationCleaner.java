/*
 * Suspend contract for clearing the oldest notifications beyond the given limit.
 */
package app.notification;

import kotlin.coroutines.Continuation;

public interface OverLimitNotificationCleaner {
    Object clearOldestOverLimit(int limit, Continuation continuation);
}

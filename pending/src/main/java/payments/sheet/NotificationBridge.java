/*
 * Implements NotificationListener by holding a single background handler supplied at construction;
 * it adds no behaviour of its own.
 */
package payments.sheet;

import expo.modules.notifications.notifications.background.a_2;

public final class NotificationBridge implements NotificationListener {
    public final a_2 backgroundHandler;

    public NotificationBridge(a_2 backgroundTaskFunction) {
        this.backgroundHandler = backgroundTaskFunction;
    }
}

/*
 * Singleton exposing a fixed maximum notification count of 49, set once in the static initializer.
 */
package app.notification;

public final class NotificationLimit {
    public static final NotificationLimit INSTANCE = new NotificationLimit();
    private static final int maxNumberOfNotifications;

    static {
        maxNumberOfNotifications = 49;
    }

    private NotificationLimit() {
    }

    public final int getMaxNumberOfNotifications() {
        return NotificationLimit.maxNumberOfNotifications;
    }
}

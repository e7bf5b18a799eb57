/*
 * Holds the time of the last click for a throttled click handler.
 */
package app.checkout.util;

public final class ClickTracker {
    /**
     * Time in milliseconds as read from System.currentTimeMillis, written after every click
     * attempt; it starts at 0.
     */
    public long lastClickTime;
}

/*
 * Interface giving two millisecond readings, one named current time and one named process uptime.
 */
package app.time;

public interface TimeSource {
    long getCurrentTimeMillis();

    long getProcessUptimeMillis();
}

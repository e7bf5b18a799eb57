/*
 * Frame interval for 60 frames per second in whole milliseconds; integer division 1000 / 60
 * already yields 16 before floor.
 */
package app.display;

public abstract class FrameTiming {
    public static final long frameIntervalMillis = ((long)Math.floor(1000 / 60));
}

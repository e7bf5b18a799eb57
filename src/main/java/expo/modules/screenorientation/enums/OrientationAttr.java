/*
 * Ties each Android activity orientation constant from ActivityInfo to the OrientationLock it is
 * reported as. Each entry stores both values at construction and exposes them through getValue and
 * the lock accessor, and nothing changes them afterwards. Several constants share one lock, so a
 * lock cannot be turned back into a single constant.
 */
package expo.modules.screenorientation.enums;

import android.content.pm.ActivityInfo;

/** Android's screen orientation attributes (an activity's requested orientation) and the lock each one is. */
public enum OrientationAttr {
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, OrientationLock.Default),
    /**
     * Plain landscape reports as LandscapeRight, while REVERSE_LANDSCAPE further down reports as
     * LandscapeLeft.
     */
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, OrientationLock.LandscapeRight),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, OrientationLock.PortraitUp),
    USER(ActivityInfo.SCREEN_ORIENTATION_USER, OrientationLock.Default),
    /**
     * BEHIND, NOSENSOR and LOCKED all report Other, and SENSOR, FULL_SENSOR and FULL_USER all
     * report All.
     */
    BEHIND(ActivityInfo.SCREEN_ORIENTATION_BEHIND, OrientationLock.Other),
    SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR, OrientationLock.All),
    NOSENSOR(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, OrientationLock.Other),
    SENSOR_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, OrientationLock.Landscape),
    SENSOR_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, OrientationLock.Portrait),
    REVERSE_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, OrientationLock.LandscapeLeft),
    REVERSE_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, OrientationLock.PortraitDown),
    FULL_SENSOR(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, OrientationLock.All),
    USER_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, OrientationLock.Landscape),
    USER_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, OrientationLock.Portrait),
    FULL_USER(ActivityInfo.SCREEN_ORIENTATION_FULL_USER, OrientationLock.All),
    LOCKED(ActivityInfo.SCREEN_ORIENTATION_LOCKED, OrientationLock.Other);

    private final int value;
    private final OrientationLock lock;

    OrientationAttr(int value, OrientationLock lock) {
        this.value = value;
        this.lock = lock;
    }

    public final int getValue() {
        return value;
    }

    /** The library's internal toOrientationLock, under its compiled name. */
    public final OrientationLock toOrientationLock$expo_screen_orientation_release() {
        // Returns the lock fixed for this entry; for example, both SENSOR_PORTRAIT and
        // USER_PORTRAIT give Portrait.
        return lock;
    }
}

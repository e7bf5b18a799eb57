/*
 * Maps int orientation values through the expo screen-orientation enums. toOrientationLock finds
 * the matching OrientationAttr and asks it for its lock, while isSupportedLock tests an int
 * against the OrientationLock values.
 */
package app.screen.orientation;

import app.errors.OrientationException;
import text.MessageFormat;

import expo.modules.screenorientation.enums.OrientationAttr;
import expo.modules.screenorientation.enums.OrientationLock;

import java.util.NoSuchElementException;

public final class OrientationMapper {

    /**
     * Scans OrientationAttr in order and takes the first constant whose getValue equals value, so
     * a value shared by several constants resolves to the earliest one.
     */
    public static OrientationLock toOrientationLock(int value) {
        OrientationAttr match = null;
        try {
            for (OrientationAttr orientationAttr : OrientationAttr.values()) {
                if (orientationAttr.getValue() == value) {
                    match = orientationAttr;
                    break;
                }
            }
            if (match == null) {
                // This is caught just below and rethrown as an OrientationException whose message
                // is built from the value and the two fixed phrases, so callers only ever see that
                // exception.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        } catch (NoSuchElementException unused) {
            throw new OrientationException(
                    MessageFormat.surround(
                            value, "Platform orientation ", " is not a valid Android orientation attr"
                    )
            );
        }
        return match.toOrientationLock$expo_screen_orientation_release();
    }

    // True when the value names a lock other than Other or Unknown
    public static boolean isSupportedLock(int value) {
        // Stops at the first lock carrying the value. A value that no lock carries also yields
        // false.
        for (OrientationLock orientationLock : OrientationLock.values()) {
            if (orientationLock.getValue() == value) {
                if (value != OrientationLock.Other.getValue() && value != OrientationLock.Unknown.getValue()) {
                    return true;
                }
                return false;
            }
        }

        return false;
    }
}

/*
 * Gives each orientation lock a fixed integer, from Default 0 through Unknown 9, which getValue
 * returns.
 */
package expo.modules.screenorientation.enums;

/** expo-screen-orientation's orientation locks, by the values JavaScript's OrientationLock uses. */
public enum OrientationLock {
    Default(0),
    All(1),
    Portrait(2),
    PortraitUp(3),
    PortraitDown(4),
    Landscape(5),
    LandscapeLeft(6),
    LandscapeRight(7),
    Other(8),
    /**
     * No OrientationAttr entry maps to Unknown.
     */
    Unknown(9);

    private final int value;

    OrientationLock(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

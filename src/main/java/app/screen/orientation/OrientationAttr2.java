/*
 * Five orientation constants, each holding a fixed int from 0 to 4 that getValue returns. The
 * constants are also cached in declaration order in $ENTRIES.
 */
package app.screen.orientation;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum OrientationAttr2 {

    UNKNOWN(0),

    PORTRAIT_UP(1),

    PORTRAIT_DOWN(2),

    LANDSCAPE_LEFT(3),

    LANDSCAPE_RIGHT(4);


    private static final EnumEntries $ENTRIES =
            EnumEntriesSupport.enumEntries(OrientationAttr2.values());

    private final int value;

    OrientationAttr2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

package app.ui.compose2;

import Ot.b_2;

import kotlin.enums.EnumEntries;

/**
 * Three icon sizes, each storing a size and a padded size as floats. For example, Large holds 64
 * and 32, with the int literals widened to float by the constructor.
 */
public enum IconSize {
    Large(64, 32),
    Medium(56, 20),
    Small(24, 12);

    private static final EnumEntries $ENTRIES = b_2.c(values());
    private final float paddedSize;
    private final float size;

    IconSize(float f, float f2) {
        this.size = f;
        this.paddedSize = f2;
    }

    public final float getPaddedSize() {
        return this.paddedSize;
    }

    public final float getSize() {
        return this.size;
    }
}

package app.ui.compose2;

import Ot.b_2;

import kotlin.enums.EnumEntries;

/**
 * Button states, each paired with an alpha: 1.0 when enabled and 0.6 for both disabled variants.
 */
public enum ButtonState {
    Enabled(1.0f),
    Disabled(0.6f),
    VisuallyDisabled(0.6f);

    private static final EnumEntries $ENTRIES = b_2.c(values());
    private final float alpha;

    ButtonState(float f) {
        this.alpha = f;
    }

    public final float getAlpha() {
        return this.alpha;
    }
}

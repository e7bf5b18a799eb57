/* Stand-in for Stripe Terminal's Tap to Pay UX configuration (Stripe Terminal SDK, not on Maven): the dark mode and colour scheme its builders hold. */
package com.stripe.stripeterminal.external.models;

/**
 * Holds a dark mode and a colour scheme set through builders; a field that its builder never set
 * is null, and the scheme carries only a primary colour.
 */
public final class TapToPayUxConfiguration {
    public final DarkMode darkMode;
    public final ColorScheme colors;

    TapToPayUxConfiguration(DarkMode darkMode, ColorScheme colors) {
        this.darkMode = darkMode;
        this.colors = colors;
    }

    public enum DarkMode { SYSTEM }

    public static final class Builder {
        private DarkMode darkMode;
        private ColorScheme colors;

        public Builder darkMode(DarkMode darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Builder colors(ColorScheme colors) {
            this.colors = colors;
            return this;
        }

        public TapToPayUxConfiguration build() {
            return new TapToPayUxConfiguration(darkMode, colors);
        }
    }

    public static final class ColorScheme {
        public final Color primary;

        ColorScheme(Color primary) {
            this.primary = primary;
        }

        public static final class Builder {
            private Color primary;

            public Builder primary(Color primary) {
                this.primary = primary;
                return this;
            }

            public ColorScheme build() {
                return new ColorScheme(primary);
            }
        }
    }

    public abstract static class Color {
        public static final class Value extends Color {
            public final int color;

            public Value(int color) {
                this.color = color;
            }
        }
    }
}

/*
 * Gives a chip button zero elevation, and colors taken from the theme palette's secondary button
 * entries. Each method brackets its work in a composer group opened with X and a fixed key and
 * closed with p(false). Equality is by type with a constant hash, as for the other chip styles.
 */
package app.checkout.util;

import Q0.D0_2;

import app.theme.Theme;
import app.theme.ThemePalette;

import app.ui4.T_2;
import app.ui4.g0_2;
import app.ui4.k0_2;

import app.compose.H_2;
import app.compose.e1_2;

public final class SecondaryChipStyle extends ChipStyle {
    public static final SecondaryChipStyle Instance = new SecondaryChipStyle();

    @Override
    public final k0_2 elevation(y1.m composer) {
        H_2 composerImpl = (H_2) composer;
        // The group key must not change between builds, and p(false) below must run before
        // returning.
        composerImpl.X(-1182972061);
        float zero = 0;
        // The five elevations are zero as in PrimaryChipStyle, but the masks passed here are 28086
        // and 0 rather than 0 and 31.
        k0_2 elevation = T_2.b(zero, zero, zero, zero, zero, composerImpl, 28086, 0);
        composerImpl.p(false);
        return elevation;
    }

    @Override
    public final g0_2 colors(y1.m composer) {
        H_2 composerImpl = (H_2) composer;
        composerImpl.X(-1339122933);
        D0_2 contentPadding = T_2.a;
        e1_2 colorsLocal = Theme.colorsLocal;
        // secondaryButton goes in the first and third positions and onSecondaryButton in the
        // second; the fourth is onSecondaryButton through V1.w_2.b at 0.4.
        g0_2 buttonColors = T_2.a(((ThemePalette) composerImpl.j(colorsLocal)).secondaryButton, ((ThemePalette) composerImpl.j(colorsLocal)).onSecondaryButton, ((ThemePalette) composerImpl.j(colorsLocal)).secondaryButton, V1.w_2.b(((ThemePalette) composerImpl.j(colorsLocal)).onSecondaryButton, 14, 0.4F), composerImpl, 0, 0);
        composerImpl.p(false);
        return buttonColors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every SecondaryChipStyle is equal to every other, which matches the fixed hashCode.
        if (obj instanceof SecondaryChipStyle) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -256869149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}

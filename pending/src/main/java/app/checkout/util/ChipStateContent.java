/*
 * Wraps a TopAppBarKt.LogoRow call with fixed enabled, selected and SignUtil values, and the
 * constructor used picks the mode. The three-argument constructor sets kind 1, which checks the
 * changed mask and calls R when composition is skipped. The four-argument constructor sets kind 0,
 * which always calls LogoRow with y1.g_2.I(1). The kind numbering here runs opposite to
 * ChipCheckContent's.
 */
package app.checkout.util;

import app.theme.SignUtil;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class ChipStateContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean selected;
    public final SignUtil signUtil;

    public ChipStateContent(boolean enabled, boolean selected, SignUtil signUtil) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.signUtil = signUtil;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y1.m composer = (y1.m) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // This path ignores the incoming changed value.
                TopAppBarKt.LogoRow(this.enabled, this.selected, this.signUtil, composer, y1.g_2.I(1));
                return D_2.a;
            default:
                int intValue = changed;
                H_2 composerImpl = (H_2) composer;
                // With a changed value of 2 the second argument is false; bit 0 goes in as the
                // first argument.
                if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                    TopAppBarKt.LogoRow(this.enabled, this.selected, this.signUtil, composer, 0);
                } else {
                    composerImpl.R();
                }
                return D_2.a;
        }
    }

    /**
     * The int parameter is never read; it only selects this overload with kind 0.
     */
    public ChipStateContent(boolean enabled, boolean selected, SignUtil signUtil, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.signUtil = signUtil;
    }
}

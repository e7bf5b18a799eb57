/*
 * Two-purpose composable lambda whose switching_field is fixed by the constructor used. The
 * constructor taking a Function1 and StateKeys gives 0 and calls AnimationHelper.drawContent. The
 * one taking a Function0, a modifier and a p0 gives 1 and calls C1_2.a. Both forms share the same
 * loosely typed fields, so each branch casts them back to what its constructor stored. A field
 * filled by the other form would fail the cast.
 */
package app.ui.compose2;

import design.ActionState;
import design.StateKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import O1.s_2;

import app.ui4.C1_2;
import app.ui4.p0;

import app.compose.m;

public final class ComposableLambdaWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * Holds an ActionState when switching_field is 0 and a p0 when it is 1.
     */
    public final Object $actions;
    public final dr.g_2 $content;
    public final boolean $hasTopPadding;
    public final boolean $isBalanceHeader;
    /**
     * Holds StateKeys in case 0 and the s_2 modifier in case 1, whatever its name suggests.
     */
    public final Object $setHomeCoroutine;
    public final int switching_field;

    public ComposableLambdaWrapper(boolean z, Function0 function0, s_2 composeModifier, boolean z2, p0 contentSlot, int i, int i2) {
        this.switching_field = 1;
        this.$hasTopPadding = z;
        this.$content = function0;
        this.$setHomeCoroutine = composeModifier;
        this.$isBalanceHeader = z2;
        this.$actions = contentSlot;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dr.D_2 unit = dr.D_2.a;
        switch (this.switching_field) {
            case 0:
                m composer = (m) obj;
                ((Number) obj2).intValue();
                boolean z = this.$hasTopPadding;
                Function1 function1 = (Function1) this.$content;
                StateKeys stateKeys = (StateKeys) this.$setHomeCoroutine;
                ActionState actionState = (ActionState) this.$actions;
                boolean z2 = this.$isBalanceHeader;
                // Bit 0 is forced on in the changed word before y1.g_2.I. The default word is
                // passed as stored.
                int size = y1.g_2.I(this.$$changed | 1);
                // Both booleans go first here, unlike C1_2.a in the other branch, which takes the
                // second boolean after the modifier.
                AnimationHelper.drawContent(z, z2, function1, stateKeys, actionState, composer, size, this.$$default);
                return unit;
            default:
                m composer2 = (m) obj;
                ((Number) obj2).intValue();
                boolean z3 = this.$hasTopPadding;
                Function0 function0 = (Function0) this.$content;
                s_2 composeModifier = (s_2) this.$setHomeCoroutine;
                int i = y1.g_2.I(this.$$changed | 1);
                // The changed word's second argument is unboxed and ignored in this branch too.
                C1_2.a(z3, function0, composeModifier, this.$isBalanceHeader, (p0) this.$actions, composer2, i, this.$$default);
                return unit;
        }
    }

    /**
     * Sets switching_field to 0. The Function1 goes into $content, which case 0 casts back to
     * Function1.
     */
    public ComposableLambdaWrapper(boolean z, boolean z2, Function1 function1, StateKeys stateKeys, ActionState actionState, int i, int i2) {
        this.switching_field = 0;
        this.$hasTopPadding = z;
        this.$isBalanceHeader = z2;
        this.$content = function1;
        this.$setHomeCoroutine = stateKeys;
        this.$actions = actionState;
        this.$$changed = i;
        this.$$default = i2;
    }
}

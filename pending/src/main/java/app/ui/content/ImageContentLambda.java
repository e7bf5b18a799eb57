/*
 * Captures every argument of one CardComposables.cardForm call so that call can run again later.
 * invoke takes a composer, uses the incoming Integer only for its cast, and calls cardForm with
 * the stored values. The first flag word gets bit 1 set before y1.g_2.I, and the second goes
 * through y1.g_2.I unchanged.
 */
package app.ui.content;

import app.input.W1_2;
import app.input.h2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout3.N0_2;
import app.layout3.N1_2;
import app.layout3.p1_2;
import app.layout3.v0_2;

public final class ImageContentLambda implements Function2 {
    public final CardFormState state;
    public final yk.a_2 config;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final N1_2 firstItem;
    public final N1_2 secondItem;
    public final N0_2 deviceInfo;
    public final pl.d_2 formRow;
    public final v0_2 pickerState;
    public final p1_2 identifierHolder;
    public final W1_2 inputHandler;
    public final h2_2 inputState;
    public final O1.s_2 modifier;
    public final boolean fourthFlag;
    public final Function0 callback;
    /**
     * These flag words are captured once and never updated, so every re-run starts from the same
     * bits.
     */
    public final int changed;
    public final int changed1;

    public ImageContentLambda(CardFormState state, yk.a_2 config, boolean firstFlag, boolean secondFlag, boolean thirdFlag, N1_2 firstItem, N1_2 secondItem, N0_2 deviceInfo, pl.d_2 formRow, v0_2 pickerState, p1_2 identifierHolder,
            W1_2 inputHandler, h2_2 inputState, O1.s_2 modifier, boolean fourthFlag, Function0 callback, int changed, int changed1) {
        this.state = state;
        this.config = config;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.deviceInfo = deviceInfo;
        this.formRow = formRow;
        this.pickerState = pickerState;
        this.identifierHolder = identifierHolder;
        this.inputHandler = inputHandler;
        this.inputState = inputState;
        this.modifier = modifier;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A non-Integer second argument fails the cast below with ClassCastException, and a null
        // one fails with NullPointerException, before cardForm is reached.
        y1.m composer = (y1.m) composerObj;
        ((Integer) changedObj).getClass();
        int updatedFlags = y1.g_2.I(this.changed | 1);
        int updatedFlags1 = y1.g_2.I(this.changed1);
        // The arguments go out in constructor order, followed by the composer and the two derived
        // flag words.
        CardComposables.cardForm(this.state, this.config, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstItem, this.secondItem, this.deviceInfo, this.formRow, this.pickerState, this.identifierHolder, this.inputHandler, this.inputState, this.modifier, this.fourthFlag, this.callback, composer, updatedFlags, updatedFlags1);
        return dr.D_2.a;
    }
}

/*
 * Handles pointer input for a piece of text by calling y2_2.d with two helpers built from the
 * stored fields. A StateCollector gets the text and both state holders, and a StatefulLambda gets
 * the text, the layout state and the click callback. The suspending result is passed straight back
 * to the caller.
 */
package app.checkout.util;

import M0.y2_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dispatch.StatefulLambda;

import dr.D_2;

import j2.B_2;

import kotlin.jvm.functions.Function1;

import app.compose.d0_2;

public final class ChipPointerInputHandler implements PointerInputEventHandler {
    public final A2.h_2 text;
    public final d0_2 layoutState;
    public final d0_2 pressState;
    public final Function1 onClick;

    public ChipPointerInputHandler(A2.h_2 text, d0_2 layoutState, d0_2 pressState, Function1 onClick) {
        this.text = text;
        this.layoutState = layoutState;
        this.pressState = pressState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(B_2 pointerInputScope, ir.c_2 continuation) {
        // The StatefulLambda gets tag 12 and y2_2.d gets a final 3; the press state goes only to
        // StateCollector, and onClick goes only to StatefulLambda.
        Object result = y2_2.d(pointerInputScope, new StateCollector(this.text, this.layoutState, this.pressState, null), new StatefulLambda(this.text, this.layoutState, this.onClick, 12), continuation, 3);
        // Returning the suspension marker unchanged lets the coroutine machinery resume this call
        // later; any other result is replaced by D_2.a.
        if (result == jr.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return D_2.a;
    }
}

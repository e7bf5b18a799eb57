/*
 * Handles pointer input by packing the input change and the stored modifier into an a1.r0_2 block,
 * then running it through Os.G_2.j with the caller's continuation.
 */
package app.compose.ui;

import a1.w0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final w0_2 modifier;

    public PointerHandler(w0_2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(j2.B_2 inputChange, ir.c_2 continuation) {
        Object result = Os.G_2.j(new a1.r0_2(inputChange, this.modifier, null), continuation);
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        dr.D_2 unit = dr.D_2.a;
        // Any result other than COROUTINE_SUSPENDED is replaced by the unit value, so callers only
        // ever see one of those two; a block that finishes with any value X still yields unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}

/*
 * Installs a press gesture by passing the pointer scope and a new PressGestureAction around
 * onPress to M0.l_2.h.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;

public final class PressGestureHandler implements PointerInputEventHandler {
    public final Function0 onPress;

    public PressGestureHandler(Function0 function0) {
        this.onPress = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(j2.B_2 pointerInputScope, ir.c_2 continuation) {
        Object handlePress = M0.l_2.h(pointerInputScope, new PressGestureAction(this.onPress, null), continuation);
        // The suspended marker is returned unchanged so the caller suspends; any other result
        // becomes dr.D_2.a.
        return handlePress == jr.a_2.COROUTINE_SUSPENDED ? handlePress : dr.D_2.a;
    }
}

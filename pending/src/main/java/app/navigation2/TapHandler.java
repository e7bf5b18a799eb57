/*
 * A pointer input handler that runs y2_2.d on the pointer scope with an Ah.x_2 wrapping onClick.
 */
package app.navigation2;

import M0.y2_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;

public final class TapHandler implements PointerInputEventHandler {
    public final Function0 $onClick;

    public TapHandler(Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(j2.B_2 pointerInputScope, ir.c_2 continuation) {
        Object obj = y2_2.d(pointerInputScope, null, new Ah.x_2(this.$onClick, 10), continuation, 7);
        // A suspended call returns COROUTINE_SUSPENDED, which must be passed up so the caller can
        // resume later; otherwise Unit is returned.
        if (obj == jr.a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return dr.D_2.a;
    }
}

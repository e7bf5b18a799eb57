package app.ui.textfield;

import expo.modules.ui.state.ObservableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears the text and collapses the selection to 0..0. Its Unit argument is
 * ignored.
 */
public final class TextResetter extends kr.j_2 implements Function2 {
    public final ObservableState textState;
    public final ObservableState selectionState;

    public TextResetter(ObservableState state, ObservableState dispatcher, ir.c_2 $completion) {
        super(2, $completion);
        this.textState = state;
        this.selectionState = dispatcher;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new TextResetter(this.textState, this.selectionState, continuation);
    }

    public final Object invoke(dr.D_2 unit, ir.c_2 continuation) {
        TextResetter resetter = (TextResetter) create(unit, continuation);
        dr.D_2 result = dr.D_2.a;
        resetter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        mb.d5_2.b(obj);
        // The text is cleared before the selection is reset, the same order SelectionReporter uses
        // when writing new text.
        this.textState.r("");
        this.selectionState.r(er.A_2.f(
                new Pair("start", Integer.valueOf(0)),
                new Pair("end", Integer.valueOf(0))));
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((dr.D_2) obj, (ir.c_2) continuation);
    }
}

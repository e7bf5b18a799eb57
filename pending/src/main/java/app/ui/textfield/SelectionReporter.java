package app.ui.textfield;

import expo.modules.ui.state.ObservableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each reported text value. It stores the text, then a collapsed selection
 * at its end.
 */
public final class SelectionReporter extends kr.j_2 implements Function2 {
    public Object text;
    public final ObservableState textState;
    public final ObservableState selectionState;

    public SelectionReporter(ObservableState state, ObservableState dispatcher, ir.c_2 $completion) {
        super(2, $completion);
        this.textState = state;
        this.selectionState = dispatcher;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        SelectionReporter reporter = new SelectionReporter(this.textState,
                this.selectionState, continuation);
        // The argument is kept on the fresh instance. invokeSuspend casts it to String, so a
        // non-String argument fails there.
        reporter.text = obj;
        return reporter;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((String) obj, (ir.c_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        mb.d5_2.b(obj);
        // The text is written before the selection. For "abc" the selection written next is start
        // 3, end 3.
        this.textState.r((String) this.text);
        // Places the cursor at the end of the new text.
        this.selectionState.r(er.A_2.f(
                new Pair("start", Integer.valueOf(((String) this.text).length())),
                new Pair("end", Integer.valueOf(((String) this.text).length()))));
        return dr.D_2.a;
    }

    public final Object invoke(String str, ir.c_2 continuation) {
        SelectionReporter reporter = (SelectionReporter) create(str, continuation);
        dr.D_2 unit = dr.D_2.a;
        // Runs the body directly and returns Unit. The body never suspends.
        reporter.invokeSuspend(unit);
        return unit;
    }
}

package app.ui4;

import expo.modules.ui.SlotView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged no-argument lambdas, by kind; kind 19 is a floating toolbar's floating action button
 * click, sent to JavaScript as its slot's event.
 */
public final class C0_2 implements Function0 {
    public final int kind;
    public final Object captured;

    public C0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            ((SlotView) this.captured).sendEvent("onSlotEvent", null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No lambda of kind " + this.kind);
    }
}

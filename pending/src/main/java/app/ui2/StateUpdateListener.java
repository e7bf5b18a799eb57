/*
 * Applies one of four reactions to a CallbackKey owner, with kind choosing which one. Kinds 1 and
 * 2 forward an nk.a_2 to owner.actionSink.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class StateUpdateListener implements Function1 {
    // Selects which update invoke applies to the owner.
    public final int kind;
    public final CallbackKey owner;

    public StateUpdateListener(CallbackKey callbackKey, int i) {
        this.kind = i;
        this.owner = callbackKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This is the only case with a result of its own: true when the given Boolean
                // differs from owner.selected, so true against false gives true.
                return Boolean.valueOf(((Boolean) obj).booleanValue() != this.owner.selected);
            case 1:
                this.owner.actionSink.send((nk.a_2) obj);
                break;
            case 2:
                this.owner.actionSink.send((nk.a_2) obj);
                break;
            // Any kind other than 0, 1 or 2 wraps the Boolean in a FormVisibility and passes it to
            // updateVisibility.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.owner.updateVisibility(new FormVisibility(booleanValue));
                break;
        }
        return dr.D_2.a;
    }
}

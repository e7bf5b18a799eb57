/*
 * Size-change callback that converts a layout height to dp and stores it in a MutableState as a
 * Dp. callback is invoked only when the new value differs from the stored one. Both kind branches
 * run the same steps with their own locals.
 */
package app.payment.bridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.support.ValueCalls;
import app.unit.DensityScope2;

public final class FloatStateUpdater implements Function1 {
    /**
     * Selects a branch. Any value other than 0 takes the default branch, which repeats case 0.
     */
    public final int kind;
    public final Function1 callback;
    public final Density source;
    public final MutableState state;

    public FloatStateUpdater(Density density, Function1 function1, MutableState mutableStateBox, int i) {
        this.kind = i;
        this.source = density;
        this.callback = function1;
        this.state = mutableStateBox;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IntSize it = (IntSize) obj;
        switch (this.kind) {
            case 0:
                // Lower 32 bits of the packed size hold the height.
                int i = (int) (it.getPackedValue() & 4294967295L);
                // The pixel height is turned into dp by source's toDp before being compared with
                // the stored Dp value.
                float height = ValueCalls.toDp(this.source, i);
                MutableState mutableStateBox = this.state;
                // When DensityScope2.areEqual finds the new height equal to the stored value,
                // nothing is written and callback is not called, so repeated identical sizes send
                // no notifications.
                if (!DensityScope2.areEqual(height, ((Dp) mutableStateBox.getValue()).getValue())) {
                    // The state is written before callback runs, so callback already sees the new
                    // Dp in state.
                    mutableStateBox.setValue(ValueCalls.dp(height));
                    this.callback.invoke(Float.valueOf(height));
                }
                return Unit.INSTANCE;
            default:
                // For example, a packed value whose low 32 bits are 300 gives i2 = 300 before
                // conversion.
                int i2 = (int) (it.getPackedValue() & 4294967295L);
                float height2 = ValueCalls.toDp(this.source, i2);
                MutableState mutableStateBox2 = this.state;
                if (!DensityScope2.areEqual(height2, ((Dp) mutableStateBox2.getValue()).getValue())) {
                    mutableStateBox2.setValue(ValueCalls.dp(height2));
                    this.callback.invoke(Float.valueOf(height2));
                }
                return Unit.INSTANCE;
        }
    }
}

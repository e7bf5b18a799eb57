package app.payment.bridge;

import M2.c_2;
import M2.f_2;
import M2.l_2;

import dr.D_2;

import kotlin.jvm.functions.Function1;

import app.compose.d0_2;

/**
 * Both kind values run identical code, so kind only tells instances apart.
 */
public final class FloatStateUpdater implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final c_2 source;
    public final d0_2 state;

    public FloatStateUpdater(c_2 density, Function1 function1, d0_2 mutableStateBox, int i) {
        this.kind = i;
        this.source = density;
        this.callback = function1;
        this.state = mutableStateBox;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        l_2 it = (l_2) obj;
        switch (this.kind) {
            case 0:
                // Lower 32 bits of the packed size hold the height.
                int i = (int) (it.a & 4294967295L);
                // The pixel height is passed through source.y0 before being compared with the
                // stored f_2 value.
                float height = this.source.y0(i);
                d0_2 mutableStateBox = this.state;
                // The callback fires only when the height changes, so repeated layouts at the same
                // height notify once. State is updated before the callback runs.
                if (!f_2.b(height, ((f_2) mutableStateBox.getValue()).a)) {
                    mutableStateBox.setValue(new f_2(height));
                    this.callback.invoke(Float.valueOf(height));
                }
                return D_2.a;
            default:
                // Same masking as above: for a = (100L << 32) | 200, i is 200.
                int i2 = (int) (it.a & 4294967295L);
                float height2 = this.source.y0(i2);
                d0_2 mutableStateBox2 = this.state;
                if (!f_2.b(height2, ((f_2) mutableStateBox2.getValue()).a)) {
                    mutableStateBox2.setValue(new f_2(height2));
                    this.callback.invoke(Float.valueOf(height2));
                }
                return D_2.a;
        }
    }
}

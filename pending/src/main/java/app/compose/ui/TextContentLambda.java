/*
 * Runs one of two composable bodies, chosen by which constructor was used. Kind 0 asks the
 * composer whether to run. If so, it calls y1.g_2.a with K1_2.u.a(text) and a lambda keyed
 * 1260045569 that captures timeoutMillis, enabled, state and the TimeSource. If the composer
 * declines, it calls R() instead. Kind 1 hands the string, flag, timeout, state and dismiss
 * callback to pl.i0_2.b.
 */
package app.compose.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.ui.a_2;

import q2.J2;
import q2.K1_2;

public final class TextContentLambda implements Function2 {
    public final int kind;
    public final Object text;
    public final boolean enabled;
    public final long timeoutMillis;
    public final O1.s_2 state;
    public final Object onDismiss;

    public TextContentLambda(J2 text, long timeoutMillis, boolean enabled, O1.s_2 state, TimeSource onDismiss) {
        kind = 0;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    public TextContentLambda(String text, boolean enabled, long timeoutMillis, O1.s_2 state, Function0 onDismiss, int changedFlags) {
        kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                J2 textArg = (J2) text;
                TimeSource value = (TimeSource) onDismiss;
                int changedBits = (Integer) changed;
                // The second test is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 3 or 0 gives true. The lowest bit is
                // passed separately as the first argument.
                if (((app.compose.H_2) composer).O(changedBits & 1, (changedBits & 3) != 2)) {
                    y1.g_2.a(K1_2.u.a(textArg), I1.x_2.e(1260045569, new a_2(timeoutMillis, enabled, state, value), (y1.m) composer), (y1.m) composer, 56);
                } else {
                    ((app.compose.H_2) composer).R();
                }
                return dr.D_2.a;
            default:
                // The flag word is always y1.g_2.I(1); this branch does not read the changed
                // argument.
                pl.i0_2.b((String) text, enabled, timeoutMillis, state, (Function0) onDismiss, (y1.m) composer, y1.g_2.I(1));
                return dr.D_2.a;
        }
    }
}

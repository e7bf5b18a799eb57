package app.payment.bridge;

import app.form.FormRenderer;
import app.form.FormValues;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import app.compose.H_2;
import app.compose.d0_2;
import app.compose.m;

/**
 * Composable body that renders the form from the current value of the state box.
 */
public final class CardFormContent implements Function2 {
    public final FormRenderer content;
    public final d0_2 state;

    public CardFormContent(FormRenderer formRenderer, d0_2 mutableStateBox) {
        this.content = formRenderer;
        this.state = mutableStateBox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((m) obj, ((Number) obj2).intValue());
        return D_2.a;
    }

    public final void invoke(m composer, int i) {
        // Rendering is skipped only when the low two bits of i equal 2 and A() returns true. In
        // that case R() is called instead.
        if ((i & 3) == 2) {
            H_2 composerImpl = (H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        // The state is read on every invocation, so render always gets the latest FormValues.
        this.content.render((FormValues) this.state.getValue(), composer, 8);
    }
}

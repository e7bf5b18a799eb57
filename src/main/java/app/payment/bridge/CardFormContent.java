package app.payment.bridge;

import app.form.FormRenderer;
import app.form.FormValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders the form from the current value of the state box.
 */
public final class CardFormContent implements Function2 {
    public final FormRenderer content;
    public final MutableState state;

    public CardFormContent(FormRenderer formRenderer, MutableState mutableStateBox) {
        this.content = formRenderer;
        this.state = mutableStateBox;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Rendering is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. In that case skipToGroupEnd is called instead.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The state is read on every invocation, so render always gets the latest FormValues.
        this.content.render((FormValues) this.state.getValue(), composer, 8);
    }
}

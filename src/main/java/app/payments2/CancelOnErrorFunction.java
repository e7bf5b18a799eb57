/*
 * Function1 that, when invoked with a Throwable, cancels the held Cancelable with a new
 * CancelCallback without inspecting the throwable.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;

import kotlin.jvm.functions.Function1;

public final class CancelOnErrorFunction implements Function1 {
    public final Cancelable $cancelable;

    public CancelOnErrorFunction(Cancelable cancelable, TerminalOperation operation) {
        this.$cancelable = cancelable;
    }

    /**
     * Casts its argument to Throwable, so any other type throws ClassCastException, and returns
     * dr.D_2.a after cancelling.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return dr.D_2.a;
    }

    public final void invoke(Throwable th) {
        this.$cancelable.cancel((Callback) new CancelCallback());
    }
}

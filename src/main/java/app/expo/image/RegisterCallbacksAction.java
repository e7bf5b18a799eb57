/*
 * Each invoke fetches a Context through owner.getAppContext().b.f() and, if one is returned,
 * registers the shared ComponentCallbacksHolder.INSTANCE on it. A null context makes the call a
 * no-op.
 */
package app.expo.image;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RegisterCallbacksAction implements Function0 {
    public final void register() {
        Context context = this.owner.getAppContext().b.f();
        if (context != null) {
            context.registerComponentCallbacks(ComponentCallbacksHolder.INSTANCE);
       }

    }

    @Override
    public Object invoke() {
        this.register();
        return Unit.INSTANCE;
    }

    public RegisterCallbacksAction(S0_2 owner) {
        this.owner = owner;
    }

    public final S0_2 owner;
}

/*
 * Each invoke fetches a Context through owner.getAppContext().b.f() and, if one is returned,
 * unregisters ComponentCallbacksHolder.INSTANCE, the same object the register action adds. A null
 * context does nothing.
 */
package app.expo.image;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnregisterCallbacksAction implements Function0 {
    public final void unregister() {
        Context context = this.owner.getAppContext().b.f();
        if (context != null) {
            context.unregisterComponentCallbacks(ComponentCallbacksHolder.INSTANCE);
       }

    }

    @Override
    public Object invoke() {
        this.unregister();
        return Unit.INSTANCE;
    }

    public UnregisterCallbacksAction(S0_2 owner) {
        this.owner = owner;
    }

    public final S0_2 owner;
}

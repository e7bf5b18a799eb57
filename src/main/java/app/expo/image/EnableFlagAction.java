/*
 * Each invoke sets the owner's enabled flag to true and returns Unit; repeated calls leave it
 * true.
 */
package app.expo.image;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EnableFlagAction implements Function0 {
    public final void enable() {
        this.owner.enabled = true;
    }

    @Override
    public Object invoke() {
        this.enable();
        return Unit.INSTANCE;
    }

    public EnableFlagAction(S0_2 owner) {
        this.owner = owner;
    }

    public final S0_2 owner;
}

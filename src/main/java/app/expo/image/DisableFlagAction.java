/*
 * Each invoke sets the owner's enabled flag to false and returns Unit; repeated calls leave it
 * false.
 */
package app.expo.image;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DisableFlagAction implements Function0 {
    public final void disable() {
        this.owner.enabled = false;
    }

    @Override
    public Object invoke() {
        this.disable();
        return Unit.INSTANCE;
    }

    public DisableFlagAction(S0_2 owner) {
        this.owner = owner;
    }

    public final S0_2 owner;
}

package app.expo.image;

import dr.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Sets the owner's enabled flag on every call and returns Unit.
 */
public final class EnableFlagAction implements Function0 {
    public final void enable() {
        this.owner.enabled = true;
    }

    @Override
    public Object invoke() {
        this.enable();
        return Unit.INSTANCE;
    }

    public EnableFlagAction(DeviceInfoCache owner) {
        this.owner = owner;
    }

    public final DeviceInfoCache owner;
}

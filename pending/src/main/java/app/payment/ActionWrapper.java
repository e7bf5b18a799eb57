/*
 * Registration mode that pairs a DispatchLambda with an enabled flag, both fixed at construction.
 */
package app.payment;

public final class ActionWrapper implements RegistrationMode {
    public final boolean enabled;
    public final DispatchLambda registration;

    public ActionWrapper(DispatchLambda registration, boolean enabled) {
        this.registration = registration;
        this.enabled = enabled;
    }
}

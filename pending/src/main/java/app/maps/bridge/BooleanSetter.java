/*
 * Passes the stored code and boolean to setFlag on the ControllerCallback it receives, so one
 * instance applies one fixed flag setting.
 */
package app.maps.bridge;

public final class BooleanSetter implements app.dispatch5.ConsumerHolder {
    public final boolean enabled;
    public final int code;

    public BooleanSetter(boolean enabled, int code) {
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public final void accept(Object item) {
        int code = this.code;
        ((ControllerCallback) item).setFlag(code, enabled);
    }
}

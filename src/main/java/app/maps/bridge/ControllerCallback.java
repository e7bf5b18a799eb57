package app.maps.bridge;

/** The callback of one connected controller, which the session's setters update. */
public interface ControllerCallback {
    /** Sets the on or off value of the flag with the given code. */
    void setFlag(int code, boolean enabled);
}

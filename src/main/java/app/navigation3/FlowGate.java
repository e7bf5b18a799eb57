package app.navigation3;

/**
 * Single-method interface; inclusive takes no arguments.
 */
public interface FlowGate { // app.navigation3.FlowGate
    boolean inclusive();
}

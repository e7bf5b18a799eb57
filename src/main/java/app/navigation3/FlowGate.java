package app.navigation3;

/**
 * Single-method interface; isOpen takes no arguments.
 */
public interface FlowGate { // app.navigation3.FlowGate
    boolean isOpen();
}

/*
 * Contract exposing a StateFlow. Its setVisible does nothing unless overridden.
 */
package app.layout3;

import kotlinx.coroutines.flow.StateFlow;

public interface ValueSource {
    StateFlow getFlow();

    default void setVisible(boolean visible) {
    }
}

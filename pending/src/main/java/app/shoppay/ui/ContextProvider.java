/*
 * Supplies a TransitionModel on request; ScopeState returns the one it was built with.
 */
package app.shoppay.ui;

import app.graph.TransitionModel;

public interface ContextProvider {
    TransitionModel getScope();
}

/*
 * Holds LocalFormState, a CompositionLocal whose default provider comes from a
 * DefaultProviderFactory built with 6.
 */
package app.image;

import app.access.DefaultProviderFactory;

import app.compose.CompositionLocal;

public abstract class FormState {
    public static final CompositionLocal LocalFormState;

    static {
        // Runs once, when the class is initialised, so every reader shares the same
        // CompositionLocal.
        DefaultProviderFactory factory = new DefaultProviderFactory(6);
        LocalFormState = new CompositionLocal(factory);
    }
}

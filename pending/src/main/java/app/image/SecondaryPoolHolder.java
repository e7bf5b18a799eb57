/*
 * Holds LocalSecondaryPool, a CompositionLocal built once from a DefaultProviderFactory created
 * with 7.
 */
package app.image;

import app.access.DefaultProviderFactory;

import app.compose.CompositionLocal;

public abstract class SecondaryPoolHolder {
    public static final CompositionLocal LocalSecondaryPool;

    static {
        // The argument here is 7, while FormState uses 6, so the two locals get distinct
        // factories.
        DefaultProviderFactory factory = new DefaultProviderFactory(7);
        LocalSecondaryPool = new CompositionLocal(factory);
    }
}

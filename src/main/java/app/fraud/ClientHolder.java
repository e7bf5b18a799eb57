/*
 * Holds one shared ViewModelFactoryBuilder, built from a ValueMapper during class initialization;
 * every reader gets that same static instance.
 */
package app.fraud;

import app.mapping.ValueMapper;
import app.viewmodel.ViewModelFactoryBuilder;

public abstract class ClientHolder {
    public static final ViewModelFactoryBuilder sharedClient;

    static {
        ValueMapper mapper = new ValueMapper(23);
        sharedClient = new ViewModelFactoryBuilder(6, mapper);
    }
}

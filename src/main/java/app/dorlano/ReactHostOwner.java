package app.dorlano;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/** Holds the application's React host provider and its host handlers. */
public final class ReactHostOwner {
    public final reacthost.ReactHostOwner reactHostProvider;
    public final ArrayList handlers;

    public ReactHostOwner(reacthost.ReactHostOwner reactHostProvider, ArrayList handlers) {
        this.reactHostProvider = reactHostProvider;
        this.handlers = handlers;
    }

    /** Starts the provider's React host and gives its React context. */
    public static Object execute(ReactHostOwner owner, String tag, boolean resumed, Continuation continuation) {
        return owner.reactHostProvider.getReactHost().start();
    }
}

/*
 * Exposes one StartupInitializer, built in the static initializer when the class first loads; the
 * instance field is set once and never reassigned afterwards.
 */
package app.startup2;

import et.MutableState;
import ft.CloudSearchRequest;

public final class StartupInitializer extends CloudSearchRequest {
    public static final StartupInitializer instance;

    static {
        // Makes sure MutableState is initialized before this instance is created.
        MutableState mutableState = MutableState.instance;
        instance = new StartupInitializer();
    }
}

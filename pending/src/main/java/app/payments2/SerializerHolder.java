/*
 * Creates one shared e1_2 at class initialization from an app.access.J_2 built with 18.
 */
package app.payments2;

import app.compose.e1_2;

public abstract class SerializerHolder {
    public static final e1_2 cache;

    static {
        app.access.J_2 factory = new app.access.J_2(18);
        cache = new e1_2(factory);
    }
}

/*
 * Singleton exposing one static LinkedHashMap, created empty when the class loads and keeping
 * insertion order.
 */
package app.expo.image;

import java.util.LinkedHashMap;

public final class ImageRegistry {
    public static final ImageRegistry INSTANCE;
    public static final LinkedHashMap entries;

    static {
        ImageRegistry instance = new ImageRegistry();
        INSTANCE = instance;
        entries = new LinkedHashMap();
    }
}

/*
 * Singleton carrying one static mutable int counter, starting at zero and shared by all users.
 */
package app.expo.image;

public final class ImageModuleState {
    public static int counter;

    public static final ImageModuleState INSTANCE;

    static {
        ImageModuleState instance = new ImageModuleState();
        INSTANCE = instance;
    }
}

package app.expo.image;

/**
 * Holds an image view's current request, the one {@code CachedRequestSupplier} hands out.
 */
public final class Base64Codec {
    public RequestHolder current;

    public RequestHolder getCurrent() {
        return current;
    }
}

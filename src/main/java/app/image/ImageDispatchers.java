/*
 * Two distinct ImageDispatchers objects, IO and DEFAULT, built the same way, so only their
 * identity tells them apart.
 */
package app.image;

public final class ImageDispatchers extends CloudSearchRequest {
    public static final ImageDispatchers IO = new ImageDispatchers();
    public static final ImageDispatchers DEFAULT = new ImageDispatchers();
}

package app.image;

/**
 * The companion of the image format enum; it holds nothing.
 */
public final class CollectionStateValue {
}

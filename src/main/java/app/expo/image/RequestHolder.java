package app.expo.image;

/**
 * An image request's record of its source: the size the decoder found the source at, which
 * SizeCapturingStrategy fills in with the first size it sees.
 */
public final class RequestHolder {
    public int width;
    public int height;
}

package chunk;

/** The WebP "XMP " chunk. */
public class ImageDataChunk extends WebpChunk {
    public static final int TYPE = fourCc("XMP ");
}

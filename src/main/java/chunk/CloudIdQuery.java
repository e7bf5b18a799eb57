package chunk;

/** The WebP "EXIF" chunk. */
public class CloudIdQuery extends WebpChunk {
    public static final int TYPE = fourCc("EXIF");
}

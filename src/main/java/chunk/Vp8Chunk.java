package chunk;

/** The WebP "VP8 " chunk. */
public class Vp8Chunk extends WebpChunk {
    public static final int TYPE = fourCc("VP8 ");
}

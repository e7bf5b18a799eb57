package chunk;

/** The WebP "VP8L" chunk. */
public class Vp8lChunk extends WebpChunk {
    public static final int TYPE = fourCc("VP8L");
}

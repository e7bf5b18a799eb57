package chunk;

/** The WebP "ALPH" chunk. */
public class AlphaChunk extends WebpChunk {
    public static final int TYPE = fourCc("ALPH");
}

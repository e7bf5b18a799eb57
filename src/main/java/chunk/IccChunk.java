package chunk;

/** The WebP "ICCP" chunk. */
public class IccChunk extends WebpChunk {
    public static final int TYPE = fourCc("ICCP");
}

package chunk;

/** The WebP "ANMF" chunk. */
public class AnimationFrameChunk extends WebpChunk {
    public static final int TYPE = fourCc("ANMF");
}

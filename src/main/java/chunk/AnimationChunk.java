package chunk;

/** The WebP "ANIM" chunk. */
public class AnimationChunk extends WebpChunk {
    public static final int TYPE = fourCc("ANIM");
}

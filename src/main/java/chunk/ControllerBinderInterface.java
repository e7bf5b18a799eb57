package chunk;

import animation.io.LittleEndianReader;

import java.io.IOException;

/** The WebP extended-format header ("VP8X"): its first byte holds the feature flags, 2 meaning animation. */
public class ControllerBinderInterface extends WebpChunk {
    public static final int TYPE = fourCc("VP8X");

    public int flags;

    @Override
    public void read(LittleEndianReader reader) throws IOException {
        flags = reader.peek() & 0xFF;
    }
}

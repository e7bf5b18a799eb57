package chunk;

import animation.io.LittleEndianReader;

import java.io.IOException;

/** A chunk of a WebP file: its size and offset; a chunk type that reads nothing leaves its bytes to be skipped. */
public class WebpChunk {
    public int size;
    public int offset;

    public void read(LittleEndianReader reader) throws IOException {
    }

    /** The little-endian integer of a four-character chunk code. */
    public static int fourCc(String code) {
        return code.charAt(0) | code.charAt(1) << 8 | code.charAt(2) << 16 | code.charAt(3) << 24;
    }
}

/*
 * Reads a screen descriptor from a GifReader into public fields: width and height as two unsigned
 * 16-bit values, then three single bytes in this fixed order, the last of which is dropped.
 */
package app.gif.header;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class GifScreenDescriptor implements GifHeaderBlock {
    public byte backgroundIndex;
    public int height;
    public byte packedFlags;
    public int width;

    @Override
    public final void read(GifReader gifReader) throws IOException {
        this.width = gifReader.readUInt16();
        this.height = gifReader.readUInt16();
        this.packedFlags = gifReader.peek();
        this.backgroundIndex = gifReader.peek();
        // Skip the remaining descriptor byte.
        gifReader.peek();
    }
}

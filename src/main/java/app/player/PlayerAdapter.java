package app.player;

import com.github.penfeizhou.animation.io.ByteBufferWriter;

import java.nio.ByteBuffer;

/**
 * The little-endian byte writer's base: frameanimation's ByteBufferWriter, sized when it is made,
 * with its buffer also under the name the writer reads.
 */
public class PlayerAdapter extends ByteBufferWriter {
    protected ByteBuffer buffer;

    public PlayerAdapter(int initialSize) {
        reset(initialSize);
    }

    @Override
    public void reset(int size) {
        super.reset(size);
        buffer = byteBuffer;
    }
}

/*
 * Keeps one IntBuffer that is reused across resets; the constructor starts it at 10240 ints.
 */
package buffer;

import com.github.penfeizhou.animation.io.b_2;

import java.nio.Buffer;
import java.nio.IntBuffer;

public final class ReusableIntBuffer implements b_2 {
    public IntBuffer buffer;

    public ReusableIntBuffer() {
        reset(10240);
    }

    /**
     * Allocates only when no buffer exists or size exceeds capacity, so reset(100) after
     * construction keeps the 10240-int buffer with limit 100.
     */
    public final void reset(int size) {
        IntBuffer current = this.buffer;
        if (current == null || size > current.capacity()) {
            this.buffer = IntBuffer.allocate(size);
        }
        ((Buffer) this.buffer).clear();
        ((Buffer) this.buffer).limit(size);
        ((Buffer) this.buffer).position(0);
    }
}

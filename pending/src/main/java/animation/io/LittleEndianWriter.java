/*
 * Writes four-character codes and 24- and 32-bit integers into the inherited buffer, low byte
 * first, one putByte per byte.
 */
package animation.io;

import android.text.TextUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.player.PlayerAdapter;

/**
 * Little Endian Writer Writes integer in little endian mode
 *
 */
public final class LittleEndianWriter extends PlayerAdapter {

    /**
     * @param initialSize initialSize
     */
    public LittleEndianWriter(int initialSize) {
        super(initialSize);
    }

    /**
     * @param value Fourcc value
     */
    public final void writeFourCc(String value) {
        // A null, empty or wrong-length value writes nothing but still skips 4 bytes, so later
        // fields keep their offsets.
        if (TextUtils.isEmpty(value) || value.length() != 4) {
            ByteBuffer byteBuffer = (ByteBuffer) this.buffer;
            ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
            return;
        }
        // Only each char's low 8 bits are kept: "abcd" gives 0x61 0x62 0x63 0x64.
        putByte((byte) (value.charAt(0) & 0xFF));
        putByte((byte) (value.charAt(1) & 0xFF));
        putByte((byte) (value.charAt(2) & 0xFF));
        putByte((byte) (value.charAt(3) & 0xFF));
    }

    /**
     * @param value 3Byte integer value
     */
    public final void writeInt24(int value) {
        // 0x123456 writes 0x56, 0x34, 0x12; higher bits are dropped.
        putByte((byte) (value & 0xFF));
        putByte((byte) (value >> 8 & 0xFF));
        putByte((byte) (value >> 16 & 0xFF));
    }

    /**
     * @param value 4Byte integer value
     */
    public final void writeInt32(int value) {
        // 0x12345678 writes 0x78, 0x56, 0x34, 0x12.
        putByte((byte) (value & 0xFF));
        putByte((byte) (value >> 8 & 0xFF));
        putByte((byte) (value >> 16 & 0xFF));
        putByte((byte) (value >> 24 & 0xFF));
    }

}

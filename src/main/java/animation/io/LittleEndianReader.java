package animation.io;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

/**
 * Little Endian Reader reads integer in little endian mode
 *
 */
public final class LittleEndianReader extends com.github.penfeizhou.animation.io.a_2 {

    /**
     * One 4-byte scratch array per thread, so reads never allocate and readers on different
     * threads never share one.
     */
    public static final ThreadLocal<byte[]> threadBuffer = new ThreadLocal<>();

    public static byte[] ensureBytes() {
        byte[] bytes = threadBuffer.get();
        if (bytes == null) {
            bytes = new byte[4];
            threadBuffer.set(bytes);
        }
        return bytes;
    }

    /**
     * @param reader reader
     */
    public LittleEndianReader(Reader reader) {
        super(reader);
    }

    /**
     * Read int in 4 bytes
     *
     * @return return integer value in little endian
     * @throws IOException
     */
    public final int readInt() throws IOException {
        byte[] buffer = ensureBytes();
        read(buffer, 0, 4);
        // Byte 0 is least significant: bytes 01 02 03 04 give 0x04030201.
        return buffer[0] & 0xFF
                | (buffer[1] & 0xFF) << 8
                | (buffer[2] & 0xFF) << 16
                | (buffer[3] & 0xFF) << 24;
    }

    /**
     * Read int in 3 bytes
     *
     * @return return integer value in little endian
     * @throws IOException
     */
    public final int readInt24() throws IOException {
        byte[] buffer = ensureBytes();
        read(buffer, 0, 3);
        // The top byte stays zero, so the result is always 0 to 0xFFFFFF and never negative.
        return buffer[0] & 0xFF
                | (buffer[1] & 0xFF) << 8
                | (buffer[2] & 0xFF) << 16
                ;
    }

    /**
     * Read int in 32bits
     *
     * @return return integer value in little endian
     * @throws IOException
     */
    public final int readInt32() throws IOException {
        byte[] buffer = ensureBytes();
        read(buffer, 0, 4);
        return buffer[0] & 0xFF
                | (buffer[1] & 0xFF) << 8
                | (buffer[2] & 0xFF) << 16
                | (buffer[3] & 0xFF) << 24;
    }


    /**
     * judge if Fourc Code equals to the value
     *
     * @param value value
     * @return result
     * @throws IOException
     */
    public final boolean matchesFourCc(String value) throws
            IOException {
        // A null, empty or wrong-length value returns false before any read, so no bytes are
        // consumed.
        if (TextUtils.isEmpty(value) || value.length() != 4) {
            return false;
        }
        int intValue = this.readInt();
        for (int idx = 0; idx < 4; idx++) {
            // The first character is matched against the lowest byte; a character above 0xFF can
            // never match.
            if ((intValue >> idx * 8 & 0xFF) != value.charAt(idx)) {
                return false;
            }
        }
        return true;
    }
}

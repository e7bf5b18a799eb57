package app.proto

import java.io.IOException

/**
 * Reads protocol buffer wire data from a byte array: [pos] is the next byte, [limit] the end of
 * the data and [lastTag] the tag its reader read last. [kind] and [marker] tell this reader apart
 * from the build's other forms of it; one over a byte array reads the whole array either way.
 */
class CodedReader(@JvmField val buffer: ByteArray, kind: Int, marker: Byte) {
    @JvmField var pos: Int = 0
    @JvmField val limit: Int = buffer.size
    @JvmField var lastTag: Int = 0

    /** A varint of at most ten bytes; the bits past 32 are dropped. */
    fun readVarint(): Int {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            if (pos == limit) {
                throw IOException(TRUNCATED)
            }
            val b = buffer[pos++].toInt()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b >= 0) {
                return result.toInt()
            }
            shift += 7
        }
        throw IOException("CodedInputStream encountered a malformed varint.")
    }

    fun skip(length: Int) {
        if (length < 0) {
            throw IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        }
        if (length > limit - pos) {
            throw IOException(TRUNCATED)
        }
        pos += length
    }

    private companion object {
        const val TRUNCATED = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    }
}

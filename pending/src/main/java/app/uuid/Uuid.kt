package app.uuid

import app.text.CharsetHolder
import app.ui.support.HexEncoder
import java.io.Serializable

/**
 * An immutable universally unique identifier (UUID) that represents a 128-bit value.
 */
class Uuid
/**
 * Constructs a new `Uuid` object using the specified data.
 * `mostSigBits` is used for the most significant 64 bits of the `Uuid`
 * and `leastSigBits` becomes the least significant 64 bits.
 *
 * @param mostSigBits  the most significant 64 bits.
 * @param leastSigBits the least significant 64 bits.
 */ constructor(
        /**
         * The most significant 64 bits of this `Uuid`.
         */
        val mostSigBits: Long,
        /**
         * The least significant 64 bits of this `Uuid`.
         */
        val leastSigBits: Long) : Comparable<Uuid>, Serializable {

    /**
     * Compares this object to the specified object. The result is `true` if and
     * only if the argument is an instance of `Uuid` and contains the
     * same most and least significant bits.
     *
     * @param object the object that this one should be compared to
     * @return `true` if the objects are the same; `false` otherwise.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }

        if (`object` !is Uuid) {
            return false
        }

        return mostSigBits == `object`.mostSigBits && leastSigBits == `object`.leastSigBits
    }

    /**
     * Returns the hash value of this `Uuid`. The result is the hash of the XOR of the
     * two long values that together represent the `Uuid`.
     *
     * @return the hash value of this `Uuid`.
     */
    override fun hashCode(): Int {
        // Swapping the two halves gives the same XOR, so such pairs always share a hash.
        return mostSigBits.xor(leastSigBits).hashCode()
    }

    /**
     * Compares this `Uuid` to `other`. The method first compares the most significant bits,
     * then the least significant bits, both as unsigned values.
     *
     * @param other the `Uuid` to which this `Uuid` is to be compared
     * @return a negative value, zero or a positive value as this `Uuid` is less than,
     * equal to or greater than `other`
     */
    override fun compareTo(other: Uuid): Int {
        return when {
            mostSigBits != other.mostSigBits -> {
                // XOR with MIN_VALUE flips the sign bit so that signed comparison gives unsigned
                // order. For example, 0x8000000000000000 becomes 0 and 0x7FFFFFFFFFFFFFFF becomes
                // -1, so the first sorts above the second.
                java.lang.Long.valueOf(mostSigBits xor java.lang.Long.MIN_VALUE)
                    .compareTo(other.mostSigBits xor java.lang.Long.MIN_VALUE)
            }
            else -> {
                java.lang.Long.valueOf(leastSigBits xor java.lang.Long.MIN_VALUE)
                    .compareTo(other.leastSigBits xor java.lang.Long.MIN_VALUE)
            }
        }
    }

    /**
     * Returns a `String` object which represents this `Uuid`.
     *
     * @return a `String` representation of the `Uuid`.
     */
    override fun toString(): String {
        // Offsets 0, 9, 14, 19 and 24 leave positions 8, 13, 18 and 23 for hyphens. This gives
        // 8-4-4-4-12 digit groups across the 36 characters.
        val temp = ByteArray(36) // 32 hex digits + 4 hyphens

        HexEncoder.encodeInto(mostSigBits, temp,  /* offset= */0, 0, 4)
        temp[8] = '-'.toByte()
        HexEncoder.encodeInto(mostSigBits, temp,  /* offset= */9, 4, 6)
        temp[13] = '-'.toByte()
        HexEncoder.encodeInto(mostSigBits, temp,  /* offset= */14, 6, 8)
        temp[18] = '-'.toByte()
        HexEncoder.encodeInto(leastSigBits, temp,  /* offset= */19, 0, 2)
        temp[23] = '-'.toByte()
        HexEncoder.encodeInto(leastSigBits, temp,  /* offset= */24, 2, 8)
        return temp.toString(CharsetHolder.charset)
    }

    companion object {
        /**
         * With both halves zero this sorts before every other Uuid under the unsigned order.
         */
        val NIL = Uuid(0, 0)
    }

}

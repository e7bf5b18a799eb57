package geometry

/** A 2-D offset packed as Compose packs it: x's float bits in the high 32 bits, y's in the low 32. */
class Offset(val packedValue: Long) {
    companion object {
        /** Compose's `Offset.plus` on packed values: the x parts added, and the y parts. */
        @JvmStatic
        fun combine(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

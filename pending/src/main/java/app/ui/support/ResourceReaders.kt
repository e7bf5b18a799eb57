package app.ui.support

abstract class ResourceReaders {

    companion object {
        @JvmStatic
        fun es.f_2.getPairAt(position: Int): hs.b_2 =
            app.bridge7.L6_2.a(f(position), e(position))

        @JvmStatic
        fun es.f_2.getStringAt(position: Int): hs.f_2 =
            hs.f_2.d(getString(position))

        // Packs x into the high 32 bits and y into the low 32 bits.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // The mask stops sign extension of a negative y from overwriting x in the high bits;
            // packFloats(1f, 2f) gives 0x3F800000_40000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        }
    }
}

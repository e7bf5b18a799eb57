package app.account.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hash with alpha and no AC weight decodes to one colour, sized by its aspect ratio. */
@RunWith(RobolectricTestRunner::class)
class ThumbHashDecoderTest {
    @Test
    fun flatHashWithAlphaDecodesToItsColour() {
        val hash = ByteArray(25)
        // L 32/63, P 32, Q 16, no scales, alpha flag; 3 columns over a 5-row alpha side; alpha 5/15.
        hash[0] = 32
        hash[1] = 8
        hash[2] = 0x81.toByte()
        hash[3] = 3
        hash[5] = 5
        val bitmap = decodeBlurHash(hash)
        assertEquals(19, bitmap.width)
        assertEquals(32, bitmap.height)
        val expected = android.graphics.Color.argb(85, 68, 194, 127)
        assertEquals(Integer.toHexString(expected), Integer.toHexString(bitmap.getPixel(0, 0)))
        assertEquals(Integer.toHexString(expected), Integer.toHexString(bitmap.getPixel(18, 31)))
    }
}

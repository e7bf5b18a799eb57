/*
 * Encodes a bitmap as a BlurHash string by summing cosine-weighted linear colours per component,
 * then quantising them into base-83 digits.
 */
package app.expo.image

import android.graphics.Bitmap
import app.ui.support.ColorSpaceUtils
import app.ui.support.TranslationAnimator
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sign

/**
 * Expo Image's BlurHash encoder: the bitmap's colours as components x components cosine factors,
 * written in base 83 (size flag, maximum AC, DC colour, then each AC colour), the decoder's inverse.
 */
object BlurhashEncoder {
    fun encode(bitmap: Bitmap, componentsX: Int, componentsY: Int): String {
        // The size flag packs (x-1)+(y-1)*9 into one base-83 digit, so 9 is the most each axis can
        // take: 8+72=80 fits below 83.
        require(componentsX in 1..9 && componentsY in 1..9) { "BlurHash must have between 1 and 9 components" }
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val factors = ArrayList<FloatArray>()
        // Factors are built row by row, so factors[0] is always the (0,0) term, the average
        // colour.
        for (j in 0 until componentsY) for (i in 0 until componentsX) {
            val normalisation = if (i == 0 && j == 0) 1f else 2f
            val factor = FloatArray(3)
            for (y in 0 until height) for (x in 0 until width) {
                val basis = normalisation * (cos(Math.PI * i * x / width) * cos(Math.PI * j * y / height)).toFloat()
                val pixel = pixels[y * width + x]
                factor[0] += basis * ColorSpaceUtils.srgbByteToLinear(pixel shr 16 and 255)
                factor[1] += basis * ColorSpaceUtils.srgbByteToLinear(pixel shr 8 and 255)
                factor[2] += basis * ColorSpaceUtils.srgbByteToLinear(pixel and 255)
            }
            // Dividing by the pixel count turns each sum into a mean.
            factors += FloatArray(3) { factor[it] / (width * height) }
        }
        val dc = factors[0]
        val ac = factors.drop(1)
        // For 4x3 components the flag is 3+2*9=21.
        val hash = StringBuilder(TranslationAnimator.encodeBase83(componentsX - 1 + (componentsY - 1) * 9, 1))
        val maximum: Float
        if (ac.isNotEmpty()) {
            // For a largest AC magnitude of 0.3: floor(49.8-0.5)=49, so maximum becomes 50/166,
            // about 0.301.
            val quantisedMaximum = floor(ac.maxOf { c -> c.maxOf { abs(it) } } * 166 - 0.5f).toInt().coerceIn(0, 82)
            maximum = (quantisedMaximum + 1) / 166f
            hash.append(TranslationAnimator.encodeBase83(quantisedMaximum, 1))
        } else {
            // With one component there are no AC values, so 0 is written and maximum is never
            // read.
            maximum = 1f
            hash.append(TranslationAnimator.encodeBase83(0, 1))
        }
        val dcValue = (ColorSpaceUtils.linearToSrgbByte(dc[0]) shl 16) +
            (ColorSpaceUtils.linearToSrgbByte(dc[1]) shl 8) + ColorSpaceUtils.linearToSrgbByte(dc[2])
        // 24-bit RGB needs four digits, since 83^4 exceeds 2^24.
        hash.append(TranslationAnimator.encodeBase83(dcValue, 4))
        for (c in ac) {
            // For value/maximum 0.25 the root is 0.5, giving floor(4.5+9.5)=14, within 0..18.
            val q = c.map { floor(signedRoot(it / maximum) * 9 + 9.5f).toInt().coerceIn(0, 18) }
            // Base-19 packing peaks at 6858, below 83^2=6889, so two digits suffice.
            hash.append(TranslationAnimator.encodeBase83(q[0] * 19 * 19 + q[1] * 19 + q[2], 2))
        }
        return hash.toString()
    }

    /**
     * The sign is kept so negative factors stay below the midpoint 9.
     */
    private fun signedRoot(value: Float) = sign(value) * abs(value).pow(0.5f)
}

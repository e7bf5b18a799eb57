/*
 * loadData hands either decode's bitmap or its exception to the callback. decode reads the header
 * and colours digit by digit with decode83 and turns them into linear values. It sums one cosine
 * term per component for each pixel and converts the sums back with toSrgb.
 */
package vn

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.withSign

/**
 * Expo Image's blurhash fetcher: decodes the hash (base 83: size flag, maximum AC, DC colour,
 * then one AC colour per component) into a width by height bitmap.
 */
class a_2(private val blurhash: String?, private val width: Int, private val height: Int) : DataFetcher<Any> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
        try {
            // A null hash, a wrong length or a bad digit throws here and reaches onLoadFailed
            // instead of a bitmap.
            callback.onDataReady(decode(requireNotNull(blurhash) { "No blurhash" }))
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    private fun decode(hash: String): Bitmap {
        require(hash.length >= 6) { "Blurhash too short" }
        val sizeFlag = decode83(hash, 0, 1)
        // The first digit packs both counts: 21 gives numX 21 % 9 + 1 = 4 and numY 21 / 9 + 1 = 3.
        val numX = sizeFlag % 9 + 1
        val numY = sizeFlag / 9 + 1
        // The size digit, the maximum AC digit and the DC colour's four digits take six
        // characters, and each other component takes two, so 12 components need 4 + 2 × 12 = 28.
        require(hash.length == 4 + 2 * numX * numY) { "Blurhash length doesn't match its size flag" }
        // A digit of 82 gives (82 + 1) / 166 = 0.5.
        val maxAc = (decode83(hash, 1, 2) + 1) / 166f
        val colors = Array(numX * numY) { i ->
            if (i == 0) {
                val value = decode83(hash, 2, 6)
                floatArrayOf(toLinear(value shr 16), toLinear(value shr 8 and 255), toLinear(value and 255))
            } else {
                val value = decode83(hash, 4 + i * 2, 6 + i * 2)
                // The two digits hold three base-19 values, red first; ac maps each to a range of
                // -maxAc to maxAc.
                floatArrayOf(ac(value / (19 * 19), maxAc), ac(value / 19 % 19, maxAc), ac(value % 19, maxAc))
            }
        }
        val pixels = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            var r = 0f
            var g = 0f
            var b = 0f
            for (j in 0 until numY) for (i in 0 until numX) {
                // Component (i, j) is a cosine over x times a cosine over y; component 0 is the
                // constant DC term.
                val basis = (cos(Math.PI * x * i / width) * cos(Math.PI * y * j / height)).toFloat()
                val color = colors[j * numX + i]
                r += color[0] * basis
                g += color[1] * basis
                b += color[2] * basis
            }
            pixels[y * width + x] = (255 shl 24) or (toSrgb(r) shl 16) or (toSrgb(g) shl 8) or toSrgb(b)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun decode83(hash: String, from: Int, to: Int): Int {
        var value = 0
        for (k in from until to) {
            val digit = DIGITS.indexOf(hash[k])
            require(digit >= 0) { "Not a base 83 digit: ${hash[k]}" }
            value = value * 83 + digit
        }
        return value
    }

    private fun ac(quantised: Int, maxAc: Float): Float {
        val v = (quantised - 9) / 9f
        // Squaring keeps the sign: 0 gives -maxAc, 9 gives 0 and 18 gives maxAc.
        return (v * v).withSign(v) * maxAc
    }

    private fun toLinear(value: Int): Float {
        val v = value / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    private fun toSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        // Adding 0.5 before toInt rounds to the nearest channel value.
        return if (v <= 0.0031308f) (v * 12.92f * 255 + 0.5f).toInt()
        else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255 + 0.5f).toInt()
    }

    override fun cleanup() {}

    override fun cancel() {}

    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> = Bitmap::class.java as Class<Any>

    override fun getDataSource(): DataSource = DataSource.LOCAL

    private companion object {
        const val DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#\$%*+,-.:;=?@[]^_{|}~"
    }
}

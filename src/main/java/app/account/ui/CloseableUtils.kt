/*
 * Holds a close helper that tolerates null, and a decoder that turns a packed byte hash into a
 * small bitmap. The decoder first reads bit fields from the header. It then unpacks 4-bit
 * coefficients in a fixed order into per-channel arrays and sums cosine terms for each pixel.
 * Finally it converts the channels to RGB plus alpha and packs the bytes into ARGB ints.
 */
package app.account.ui

import android.graphics.Bitmap
import android.graphics.Color
import app.capture.TaggedHolder
import java.io.Closeable
import kotlin.math.cos

/**
 * A null receiver does nothing. Without a cause, errors from close() propagate. With a cause, a
 * close() failure is attached to the cause as suppressed, so the original error stays primary.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

// Decodes a packed header plus 4-bit AC coefficients into a small ARGB preview bitmap.
fun decodeBlurHash(hash: ByteArray): Bitmap {
    // The first three bytes form a little-endian 24-bit field and bytes 3 and 4 form a 16-bit
    // field; the values below are bit slices of these two.
    val quantMax     = (hash[0].toInt() and 0xFF) or (hash[1].toInt() and 0xFF shl 8) or (hash[2].toInt() and 0xFF shl 16)
    val sizeFlag     = (hash[3].toInt() and 0xFF) or (hash[4].toInt() and 0xFF shl 8)
    val valueDC      = (quantMax shr 0 and 0x3F) / 63.0f
    val valueR       = (quantMax shr 6 and 0x3F) / 31.5f - 1.0f
    val valueG       = (quantMax shr 12 and 0x3F) / 31.5f - 1.0f
    val valueB       = (quantMax shr 18 and 0x1F) / 31.0f
    val isPunch     = (quantMax shr 23 and 0x01) != 0
    val scaleTo85   = (sizeFlag shr 3 and 0x3F) / 63.0f
    val scaleFrom85 = (sizeFlag shr 9 and 0x3F) / 63.0f
    val isSquare = (sizeFlag shr 15 and 0x01) != 0
    // One axis count comes from the low three bits of sizeFlag and the other is 5 or 7; both are
    // raised to at least 3, so low bits of 2 give 3.
    val countX = maxOf(3, if (isSquare) if (isPunch) 5 else 7 else (sizeFlag and 0x07))
    val countY = maxOf(3, if (isSquare) (sizeFlag and 0x07) else if (isPunch) 5 else 7)
    val scalar = hash[5].toInt() and 0xF
    val colorSignalAlpha = if (isPunch) scalar / 15.0f else 1.0f
    val punch = (hash[5].toInt() shr 4 and 0xF) / 15.0f
    val ac1Start = if (isPunch) 6 else 5
    // Counts terms in a triangle where x*countY < (countY-y)*countX, skipping x=0 on the first
    // row; for 3 by 3 that is 2+2+1 = 5.
    val colorSignalRed   = FloatArray(run { var c = 0; for (y in 0 until countY) { var x = if (y > 0) 0 else 1; while (x * countY < (countY - y) * countX) { c++; x++ } }; c })
    val colorSignalGreen = FloatArray(run { var c = 0; for (y in 0 until 3) { var x = if (y > 0) 0 else 1; while (x * 3 < (3 - y) * 3) { c++; x++ } }; c })
    val colorSignalBlue  = FloatArray(run { var c = 0; for (y in 0 until 3) { var x = if (y > 0) 0 else 1; while (x * 3 < (3 - y) * 3) { c++; x++ } }; c })
    var consuming = 0
    for (k in colorSignalRed.indices) {
        // Term k reads byte ac1Start + k/2, using the low nibble when k is even and the high
        // nibble when it is odd. A nibble v becomes v/7.5 - 1, so 0 gives -1 and 15 gives 1, and
        // the result is then scaled.
        colorSignalRed[k] = ((hash[ac1Start + (consuming shr 1)].toInt() shr ((consuming and 1) shl 2) and 0xF) / 7.5f - 1.0f) * valueB
        ++consuming
    }
    val scaleTo85g = scaleTo85 * 1.25f
    val scaleFrom85b = scaleFrom85 * 1.25f
    // consuming is not reset, so the green terms start at the nibble after the last red one, and
    // blue and alpha continue the same way.
    for (k in colorSignalGreen.indices) {
        colorSignalGreen[k] = ((hash[ac1Start + (consuming shr 1)].toInt() shr ((consuming and 1) shl 2) and 0xF) / 7.5f - 1.0f) * scaleTo85g
        ++consuming
    }
    for (k in colorSignalBlue.indices) {
        colorSignalBlue[k] = ((hash[ac1Start + (consuming shr 1)].toInt() shr ((consuming and 1) shl 2) and 0xF) / 7.5f - 1.0f) * scaleFrom85b
        ++consuming
    }
    val colorSignal = if (isPunch) {
        val holder = TaggedHolder(6, false)
        // For 5 by 5 the triangle holds 4+4+3+2+1 = 14 alpha terms.
        val alphaAC = FloatArray(run {
            var countAC = 0
            for (y in 0 until 5) {
                var x = if (y > 0) 0 else 1
                while (x * 5 < (5 - y) * 5) {
                    ++countAC
                    ++x
                }
            }
            countAC
        })
        holder.target = alphaAC
        for (k in alphaAC.indices) {
            alphaAC[k] = ((hash[ac1Start + (consuming shr 1)].toInt() shr ((consuming and 1) shl 2) and 0xF) / 7.5f - 1.0f) * punch
            ++consuming
        }
        holder
    } else null
    // Reads back the alpha array stored in holder.target above; it is null when isPunch is clear.
    val alphaSignal = if (isPunch) colorSignal!!.target as FloatArray else null
    val ratioLow = hash[3].toInt() and 7
    val ratioHasAlpha = hash[2].toInt() and 0x80 != 0
    val ratioLandscape = hash[4].toInt() and 0x80 != 0
    // Numerator and denominator swap on ratioLandscape; with it clear, ratioLow 3 and
    // ratioHasAlpha clear, the ratio is 3/7.
    val ratio = (if (ratioLandscape) (if (ratioHasAlpha) 5 else 7) else ratioLow).toFloat() /
        (if (ratioLandscape) ratioLow else if (ratioHasAlpha) 5 else 7)
    // The longer side is 32 pixels, so a ratio of 3/7 gives width round(13.7) = 14 and height 32.
    val width  = Math.round(if (ratio > 1.0f) 32.0f else ratio * 32.0f)
    val height = Math.round(if (ratio > 1.0f) 32.0f / ratio else 32.0f)
    val pixelCount = width * height
    val image = ByteArray(pixelCount * 4)
    // Sized to cover both countX/countY and the 3 or 5 terms that the chroma and alpha loops
    // index.
    val effectRedX     = FloatArray(maxOf(countX, if (isPunch) 5 else 3))
    val effectRedY     = FloatArray(maxOf(countY, if (isPunch) 5 else 3))
    var index = 0
    for (y in 0 until height) for (x in 0 until width) {
        // The cosine basis for this pixel's column and row is recomputed for every pixel.
        for (v in effectRedX.indices) effectRedX[v] = cos(Math.PI / width * (x + 0.5f) * v).toFloat()
        for (v in effectRedY.indices) effectRedY[v] = cos(Math.PI / height * (y + 0.5f) * v).toFloat()
        var intensityRed = valueDC
        var countAC = 0
        for (yj in 0 until countY) {
            val blueness = effectRedY[yj] * 2
            var xi = if (yj > 0) 0 else 1
            while (xi * countY < (countY - yj) * countX) {
                intensityRed += colorSignalRed[countAC] * effectRedX[xi] * blueness
                ++xi
                ++countAC
            }
        }
        var intensityGreen = valueR
        var intensityBlue = valueG
        var countSatur = 0
        for (cj in 0 until 3) {
            val neb = effectRedY[cj] * 2
            var ci = if (cj > 0) 0 else 1
            while (ci < 3 - cj) {
                val dark = effectRedX[ci] * neb
                intensityGreen = colorSignalGreen[countSatur] * dark + intensityGreen
                intensityBlue = colorSignalBlue[countSatur] * dark + intensityBlue
                ++ci
                ++countSatur
            }
        }
        var alphaExp = colorSignalAlpha
        if (isPunch) {
            var countAlpha = 0
            for (yj in 0 until 5) {
                val neb = effectRedY[yj] * 2
                var ai = if (yj > 0) 0 else 1
                while (ai < 5 - yj) {
                    alphaExp += alphaSignal!![countAlpha] * effectRedX[ai] * neb
                    ++ai
                    ++countAlpha
                }
            }
        }
        // Convert the luminance and two chroma channels back to RGB
        val blue = intensityRed - intensityGreen * 0.6666667f
        val red = (intensityRed * 3.0f - blue + intensityBlue) / 2.0f
        val green = red - intensityBlue
        // Each channel is clamped to 0..1 and scaled to 0..255 before being stored as a byte.
        image[index++] = Math.max(0, Math.round(Math.min(1.0f, red) * 0xFF)).toByte()
        image[index++] = Math.max(0, Math.round(Math.min(1.0f, green) * 0xFF)).toByte()
        image[index++] = Math.max(0, Math.round(Math.min(1.0f, blue) * 0xFF)).toByte()
        image[index++] = Math.max(0, Math.round(Math.min(1.0f, alphaExp) * 0xFF)).toByte()
    }
    val imageRedOut = IntArray(pixelCount)
    // Masking undoes the sign of the stored bytes, so values above 127 come back as 128..255.
    val channels = image.map { it.toInt() and 0xFF }
    for (p in 0..channels.lastIndex step 4) {
        // Bytes are stored in R, G, B, A order, so the fourth byte is passed first as alpha.
        imageRedOut[p / 4] = Color.argb(channels[p + 3], channels[p], channels[p + 1], channels[p + 2])
    }

    return Bitmap.createBitmap(imageRedOut, width, height, Bitmap.Config.ARGB_8888)
}

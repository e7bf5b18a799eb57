/*
 * Turns a Drawable into a Base64 PNG string. encodeDrawableToBase64 first passes the drawable
 * through the timed size check, then draws it into a bitmap with drawableToBitmap, compresses it
 * and encodes the bytes. The file also maps setup-usage names to SetupFutureUsage values.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Base64
import app.model.SetupFutureUsage
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream

object DrawableUtil {
    private const val TIMEOUT_MS = 3000L

    /**
     * A drawable wider and taller than one pixel returns at once. Otherwise the timed block
     * repeats the same check, and a timeout or a null result falls back to the input, so the
     * caller receives the passed drawable in every case.
     */
    suspend fun loadDrawableWithTimeout(drawable: Drawable, timeoutMs: Long): Drawable {
        return if (drawable.intrinsicWidth > 1 && drawable.intrinsicHeight > 1) {
            drawable
        } else withTimeoutOrNull(timeoutMs) {
            if (drawable.intrinsicWidth > 1 && drawable.intrinsicHeight > 1) {
                drawable
            } else null
        } ?: drawable
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // Use mutate to ensure we don't affect other instances of the drawable
        val drawable = drawable.mutate()
        // Falls back to the current bounds when the intrinsic size is not positive. If a dimension
        // is still zero or less, the method returns null without creating a bitmap.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else drawable.bounds.width()
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else drawable.bounds.height()
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.TRANSPARENT)

                // Bounds are reset to cover the full bitmap so the drawable fills it, replacing
                // whatever bounds it had before.
                Canvas(this).let { canvas ->
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
        } else {
            null
        }
    }
    suspend fun encodeDrawableToBase64(
        original: Drawable
    ): String? {
        val drawable: Drawable = loadDrawableWithTimeout(original, TIMEOUT_MS)
        // PNG is lossless, so the quality argument of 100 has no effect. A null bitmap makes the
        // whole result null, and Base64.DEFAULT inserts line breaks into the output.
        return drawableToBitmap(drawable)?.let { bitmap ->
            ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
            }
        }?.let { bytes ->
            Base64.encodeToString(bytes, Base64.DEFAULT)
        }
    }

    /**
     * Matching is exact and case-sensitive, so null or any other name gives null.
     */
    fun parseSetupUsage(name: String?): SetupFutureUsage? = when (name) {
        "OffSession" -> SetupFutureUsage.OffSession
        "None" -> SetupFutureUsage.None
        "OnSession" -> SetupFutureUsage.OnSession
        else -> null
    }
}

/*
 * Reads an encoded image's metadata lazily: parseMetadata fills the width, height, format and
 * rotation once, and the -1 defaults mark it as not yet parsed.
 */
package image

import android.graphics.BitmapFactory
import android.media.ExifInterface
import format.ImageFormat
import java.io.ByteArrayInputStream

/**
 * An encoded image's bytes, with the metadata read from them once parseMetadata() is called: the
 * size, the format and, for a JPEG, the EXIF rotation angle.
 */
class CacheEditor(private val bytes: ByteArray) {
    var width = -1
        private set
    var height = -1
        private set
    var rotationAngle = -1
        private set
    var imageType = ImageFormat.UNKNOWN
        private set

    fun parseMetadata() {
        // After a parse, width is at least 0, so later calls return at once.
        if (width >= 0) return
        imageType = ImageFormat.of(bytes)
        // inJustDecodeBounds decodes only the header into bounds, not the pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // Bytes that don't decode leave outWidth at -1, which clamps to a width of 0.
        width = maxOf(0, bounds.outWidth)
        height = maxOf(0, bounds.outHeight)
        rotationAngle = if (imageType == ImageFormat.JPEG) {
            // A missing orientation tag defaults to 1 and gives 0 degrees; transpose counts as 90,
            // flip vertical as 180 and transverse as 270.
            when (ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
                else -> 0
            }
        } else {
            0
        }
    }

    companion object {
        /**
         * A null editor or empty bytes is invalid; this check does not parse.
         */
        @JvmStatic
        fun isValid(image: CacheEditor?) = image != null && image.bytes.isNotEmpty()
    }
}

package visioninput

import android.graphics.Bitmap
import android.media.Image
import android.util.Log

/** A frame for a detector: an upright bitmap, or a camera image with its rotation. */
class InputFrame private constructor(
    @JvmField val bitmap: Bitmap?,
    @JvmField val image: Image?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotation: Int
) {
    constructor(bitmap: Bitmap) : this(bitmap, null, bitmap.width, bitmap.height, 0)

    constructor(image: Image, width: Int, height: Int, rotation: Int) : this(null, image, width, height, rotation)

    companion object {
        @JvmStatic
        fun validateRotation(rotation: Int) {
            require(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270) {
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
            }
        }

        /** Logs the frame a detector was given: format, source, time, size, bytes and rotation. */
        @JvmStatic
        fun recordFrame(format: Int, source: Int, elapsedRealtime: Long, height: Int, width: Int, byteCount: Int, rotation: Int) {
            Log.d("InputFrame", "format $format source $source at $elapsedRealtime: ${width}x$height, $byteCount bytes, rotation $rotation")
        }
    }
}

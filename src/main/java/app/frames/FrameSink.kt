/*
 * Stores and looks up frame bitmaps by integer position, with a nullable handler callback.
 */
package app.frames

import app.counter.WifiScanHandler
import app.graphics.BitmapReference

/** A cache of an animation's frame bitmaps, by position. */
interface FrameSink {
    fun getBitmapReference(): BitmapReference?

    fun getCurrentBitmap(): BitmapReference?

    fun clear()

    fun setBitmapAt(position: Int, bitmapReference: BitmapReference)

    /**
     * The nullable result means a caller must handle a position with no bitmap.
     */
    fun getBitmapAt(position: Int): BitmapReference?

    fun putBitmapAt(position: Int, bitmapReference: BitmapReference)

    /**
     * Accepts null as well as a handler.
     */
    fun setCallback(handler: WifiScanHandler?)
}

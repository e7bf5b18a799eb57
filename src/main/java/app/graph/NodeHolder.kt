/*
 * Wraps one untyped payload together with two integers, width and height, whose meaning depends on
 * the constructor used and the method called. The payload may be packed ARGB pixels, a ByteBuffer
 * filled bit by bit, a node applier with an index offset and nesting level, a slot stack, an
 * interpolator adapter, an event dispatcher, or an Android Context. Each method casts payload to
 * the type it needs, so a call that does not match the payload fails at the cast. In the two Play
 * services lookups, width and height hold cached results, and those lookups are synchronized on
 * the holder.
 */
package app.graph

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.util.Log
import app.adapter.InterpolatorAdapter
import app.compose.ComposeLog
import app.compose.NodeApplier
import app.dispatch5.CountSource
import app.dispatch6.MultiRoleHolder
import app.events.DispatchEvent
import app.events.Listener
import app.events.Mode
import app.nodes.NodeStore
import app.ocr.OcrMath
import app.offsets.Offsets
import app.platform.Flags
import app.slots.SlotStack
import app.source.BufferedSource
import app.source.ByteSource
import app.source.Sized
import com.facebook.react.uimanager.events.EventDispatcher
import java.nio.ByteBuffer
import notification.NotificationHolder

class NodeHolder(
    var width: Int,
    var height: Int,
    var payload: Any?
) : TimeInterpolator, Listener, NodeStore, SlotStack, Sized, NodeApplier {
    /**
     * pixels must hold at least width*height ARGB ints in row-major order, as resize indexes them.
     */
    constructor(width: Int, height: Int, pixels: IntArray) : this(width, height, pixels as Any) {
        if (width <= 0 || height <= 0) throw IllegalArgumentException("Empty image ${width}x$height")
        if (pixels.size < width * height) throw IllegalArgumentException("Pixel buffer smaller than ${width}x$height")
    }

    constructor(delegate: Any?, width: Int, height: Int) : this(width, height, delegate)

    /**
     * width records the buffer position where bit writing starts, and height counts the bits
     * written since.
     */
    constructor(buffer: ByteBuffer) : this(buffer.position(), 0, buffer)

    /**
     * Kind 14 stores a 256-slot NodeHolder array with width and height 0; any other kind stores a
     * MultiRoleHolder with width and height 8000.
     */
    constructor(kind: Int) : this(0, 0, null) {
        when (kind) {
            14 -> {
                payload = arrayOfNulls<NodeHolder>(256)
                width = 0
                height = 0
            }
            else -> {
                payload = MultiRoleHolder(21)
                width = 8000
                height = 8000
            }
        }
    }

    /**
     * width and height become the duration and offset that getDuration and getOffset report.
     */
    constructor(width: Int, height: Int, easing: Binding) :
        this(width, height, InterpolatorAdapter(TimedEasing(width, height, easing)))

    constructor() : this(0, 0, null)

    override fun interpolate(
        timeNanos: Long,
        start: ControllerInfoEntry,
        end: ControllerInfoEntry,
        default: ControllerInfoEntry
    ): ControllerInfoEntry {
        return (payload as InterpolatorAdapter).interpolate(timeNanos, start, end, default)
    }

    override fun insertAt(index: Int, node: Any?) {
        // At level 0 indices are shifted by width, so with width 3 caller index 2 becomes payload
        // index 5; at nested levels indices pass through unchanged.
        val offset = if (height == 0) width else 0
        (payload as NodeApplier).insertAt(index + offset, node)
    }

    override fun insertTop(node: Any?) {
        // insertTop and popLevel track nesting depth in height, and any depth above zero disables
        // the width offset.
        height++
        (payload as NodeApplier).insertTop(node)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val offset = if (height == 0) width else 0
        (payload as NodeApplier).move(from + offset, to + offset, count)
    }

    override fun remove(index: Int, count: Int) {
        val offset = if (height == 0) width else 0
        (payload as NodeApplier).remove(index + offset, count)
    }

    override fun clearNodes() {
        (payload as NodeApplier).clearNodes()
    }

    override fun interpolateCached(
        timeNanos: Long,
        start: ControllerInfoEntry,
        end: ControllerInfoEntry,
        default: ControllerInfoEntry
    ): ControllerInfoEntry {
        return (payload as InterpolatorAdapter).interpolateCached(timeNanos, start, end, default)
    }

    /**
     * Packs the low bitCount bits of value, most significant first, at byte width + height/8 and
     * bit height%8; the bits are added rather than OR-ed, so the target bits must be zero and
     * value must fit in bitCount bits.
     */
    fun writeBits(value: Int, bitCount: Int) {
        val buffer = payload as ByteBuffer
        val bitOffset = height % 8
        val oldBitsRemaining = 8 - bitOffset
        // Example: height 5 leaves three bits in the byte; writing 0b11 with bitCount 2 shifts it
        // left by 1, adds 0b110 and leaves height at 7.
        if (bitCount <= oldBitsRemaining) {
            val index = width + height / 8
            // Bytes are signed, so a read maps -1 to 255 and a write maps values above 127 back
            // into byte range.
            val current = buffer.get(index).toInt().let { if (it < 0) it + 256 else it }
            val updated = (value shl (oldBitsRemaining - bitCount)) + current
            buffer.put(index, (if (updated > 127) updated - 256 else updated).toByte())
            height += bitCount
        } else {
            // A value that crosses a byte boundary is split: its high bits fill the current byte
            // and its low remaining bits start the next byte.
            val remaining = bitCount - oldBitsRemaining
            writeBits(value shr remaining, oldBitsRemaining)
            writeBits(value and ((1 shl remaining) - 1), remaining)
        }
        // The position moves past the last byte touched, counting a partly filled byte.
        buffer.position(width + height / 8 + if (height % 8 > 0) 1 else 0)
    }

    override fun getDuration(): Int = width

    override fun setAt(index: Int, node: Any?) {
        (payload as NodeApplier).setAt(index + if (height == 0) width else 0, node)
    }

    override fun popLevel() {
        // An unmatched pop only logs a warning; height still drops and can go negative.
        if (height <= 0) ComposeLog.warn("OffsetApplier up called with no corresponding down")
        height--
        (payload as NodeApplier).popLevel()
    }

    override fun getCurrent(): Any? = (payload as NodeApplier).current

    override val insertIndex: Int get() = width

    override fun getOffset(): Int = height

    /**
     * A width of -1 means the count is read from the CountSource payload.
     */
    override fun getSize(): Int = if (width == -1) (payload as CountSource).count() else width

    override fun createSource(): ByteSource = BufferedSource(width, height, payload as MultiRoleHolder)

    override fun pushSlot(count: Int): Int {
        val result = (payload as SlotStack).pushSlot(count)
        // Offsets.markInserted runs only when count lies in 0..height; popSlot bounds count by
        // width instead.
        if (count >= 0 && count <= height) Offsets.markInserted(result, width, count)
        return result
    }

    override fun updateCurrent(node: Any?, block: Function2<*, *, *>) {
        (payload as NodeApplier).updateCurrent(node, block)
    }

    override fun getLevel(): Int = height

    override fun popSlot(count: Int): Int {
        val result = (payload as SlotStack).popSlot(count)
        if (count >= 0 && count <= width) Offsets.markRemoved(result, height, count)
        return result
    }

    fun dispatchEvent(mode: Mode, targetRect: Rect, thresholdRect: Rect, alignToTop: Boolean) {
        (payload as EventDispatcher).dispatchEvent(DispatchEvent(height, width, mode, targetRect, thresholdRect, alignToTop))
    }

    /**
     * Resamples the pixel payload separably, horizontally first and then vertically, skipping a
     * pass when that dimension already matches; returns this when neither size changes, otherwise
     * a new holder.
     */
    fun resize(targetWidth: Int, targetHeight: Int): NodeHolder {
        val currentWidth = width
        val currentHeight = height
        if (targetWidth <= 0 || targetHeight <= 0) {
            throw IllegalArgumentException("Bad resize target ${targetWidth}x$targetHeight")
        }
        if (targetWidth == currentWidth && targetHeight == currentHeight) return this

        val resizedWidth = if (targetWidth != currentWidth) {
            // weights.offsets holds a (start, length) pair for each output column, and that
            // column's weights start at x * weights.stride.
            val weights = OcrMath.computeResizeWeights(currentWidth, targetWidth)
            val sourcePixels = payload as IntArray
            val outputPixels = IntArray(targetWidth * currentHeight)
            for (y in 0 until currentHeight) {
                val sourceRow = y * currentWidth
                for (x in 0 until targetWidth) {
                    val startIndex = weights.offsets[x * 2]
                    val length = weights.offsets[x * 2 + 1]
                    val weightBase = x * weights.stride
                    // The sums are shifted right by 22 at the end, so starting at 2097152 (2^21)
                    // adds half a unit and rounds to the nearest value.
                    var red = 2097152
                    var green = 2097152
                    var blue = 2097152
                    var offset = 0
                    while (offset < length) {
                        val pixel = sourcePixels[sourceRow + startIndex + offset]
                        val weight = weights.weights[weightBase + offset]
                        red += ((pixel shr 16) and 255) * weight
                        green += ((pixel shr 8) and 255) * weight
                        blue += (pixel and 255) * weight
                        offset++
                    }
                    // output is always fully opaque
                    outputPixels[y * targetWidth + x] =
                        0xFF000000.toInt() or
                            ((red shr 22).coerceIn(0, 255) shl 16) or
                            ((green shr 22).coerceIn(0, 255) shl 8) or
                            (blue shr 22).coerceIn(0, 255)
                }
            }
            NodeHolder(targetWidth, currentHeight, outputPixels)
        } else {
            this
        }

        return if (targetHeight == currentHeight) {
            resizedWidth
        } else {
            // The vertical pass reads the horizontally resized image, stepping down a column by
            // outputWidth for each source row.
            val weights = OcrMath.computeResizeWeights(resizedWidth.height, targetHeight)
            val sourcePixels = resizedWidth.payload as IntArray
            val outputWidth = resizedWidth.width
            val outputPixels = IntArray(outputWidth * targetHeight)
            for (y in 0 until targetHeight) {
                val startIndex = weights.offsets[y * 2]
                val length = weights.offsets[y * 2 + 1]
                val weightBase = y * weights.stride
                for (x in 0 until outputWidth) {
                    var red = 2097152
                    var green = 2097152
                    var blue = 2097152
                    for (offset in 0 until length) {
                        val pixel = sourcePixels[(startIndex + offset) * outputWidth + x]
                        val weight = weights.weights[weightBase + offset]
                        red += ((pixel shr 16) and 255) * weight
                        green += ((pixel shr 8) and 255) * weight
                        blue += (pixel and 255) * weight
                    }
                    outputPixels[y * outputWidth + x] =
                        0xFF000000.toInt() or
                            ((red shr 22).coerceIn(0, 255) shl 16) or
                            ((green shr 22).coerceIn(0, 255) shl 8) or
                            (blue shr 22).coerceIn(0, 255)
                }
            }
            NodeHolder(outputWidth, targetHeight, outputPixels)
        }
    }

    /**
     * Reads the Play services version code once and caches it in width; 0 means not yet known, so
     * a missing package is looked up again on the next call.
     */
    @Synchronized
    fun getPlayServicesVersion(): Int {
        if (width == 0) {
            val info = try {
                NotificationHolder.getManager(payload as Context).manager.packageManager
                    .getPackageInfo("com.google.android.gms", 0)
            } catch (ignored: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $ignored")
                null
            }
            if (info != null) {
                width = info.versionCode
            }
        }
        return width
    }

    @Synchronized
    fun getTokenRequestMode(): Int {
        // height caches the resolved mode; a result of 0 is never stored, so the checks repeat
        // until a mode is found.
        if (height != 0) return height

        val context = payload as Context
        val packageManager = context.packageManager

        val permissionStatus = NotificationHolder.getManager(context).manager.packageManager.checkPermission(
            "com.google.android.c2dm.permission.SEND",
            "com.google.android.gms"
        )
        // Without the send permission the result is 0 and nothing is cached.
        if (permissionStatus == PackageManager.PERMISSION_DENIED) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        // When Flags is off, any service that answers the REGISTER intent gives mode 1.
        if (!Flags.isEnabled()) {
            val registerIntent = Intent("com.google.android.c2dm.intent.REGISTER")
            registerIntent.`package` = "com.google.android.gms"
            val directList: List<ResolveInfo>? = packageManager.queryIntentServices(registerIntent, 0)
            if (directList != null && !directList.isEmpty()) {
                height = 1
                return 1
            }
        }
        val tokenIntent = Intent("com.google.iid.TOKEN_REQUEST")
        tokenIntent.`package` = "com.google.android.gms"
        val rawList: List<ResolveInfo>? = packageManager.queryBroadcastReceivers(tokenIntent, 0)
        // With no TOKEN_REQUEST receiver the mode falls back to 2 when Flags is on and to 1
        // otherwise; a receiver that is found gives 2.
        if (rawList == null || rawList.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            height = if (Flags.isEnabled()) {
                2
            } else {
                1
            }
            return height
        }
        height = 2
        return height
    }

    companion object {
        /**
         * Truncates rawValue to an index in 0..tokenCount-1: with 5 tokens, 3.7 gives 3, 9.0 gives
         * 4 and -1.0 gives 0.
         */
        fun clampIndex(tokenCount: Int, rawValue: Double): Int {
            if (rawValue <= 0.0) return 0
            val maxIndex = tokenCount - 1
            if (rawValue >= maxIndex) return maxIndex
            return rawValue.toInt()
        }
    }
}

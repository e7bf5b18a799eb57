/*
 * Provides a do-nothing implementation of several module interfaces, plus static helpers for file
 * fingerprints, perspective crops of pixel arrays and error results. Most overrides return a fixed
 * value such as false, 1, null or a fresh empty object, do nothing, or throw. As a result, the
 * object can be passed around while its key, event, settings and session calls fail. A few
 * overrides only write log lines. The companion holds two volatile references, and
 * warpQuadToBitmap reads only the array passed in and returns a new holder.
 */
package app.stubs

import android.media.MediaDrmException
import android.util.Log
import app.core.LocaleUtils
import app.counter.WifiScanHandler
import app.drm.DrmEvent
import app.drm.DrmRequest
import app.drm.DrmSession
import app.drm.DrmSessionFactory
import app.drm.SecureKeyProvider
import app.events.MetadataImpl
import app.events.ViewEvent
import app.graph.NodeHolder
import app.graphics.BitmapReference
import app.messages.BizMessageType
import app.media.MediaSourceApi
import app.ocr.ModelFileNotFoundException
import app.ocr.Point2
import app.profile.ProfileSource
import app.services.ServiceBinder
import app.settings.SettingsSource
import app.state.EmptyState
import app.ui.FocusField
import app.ui.FocusListener
import androidx.core.math.MathUtils
import app.frames.FrameSink
import download.ErrorResult
import java.io.File

open class DummyOptionalModule : SecureKeyProvider, ProfileSource, FrameSink, FocusListener, MediaSourceApi, DrmSessionFactory, ServiceBinder, SettingsSource {

    companion object {
        @JvmField
        @Volatile
        var instance: DummyOptionalModule? = null
        @JvmField
        @Volatile
        var fallbackInstance: DummyOptionalModule? = null

        /**
         * Joins absolute path, byte length and last-modified time with |, so a 2048-byte file
         * /d/m.bin changed at 1700 gives /d/m.bin|2048|1700. A null path fails at !! with
         * NullPointerException, and a missing path or a directory raises
         * ModelFileNotFoundException.
         */
        @JvmStatic
        @Throws(ModelFileNotFoundException::class)
        fun fileFingerprint(path: String?): String {
            val file = File(path!!)
            if (!file.isFile) {
                throw ModelFileNotFoundException(path!!)
            }
            return file.absolutePath + "|" + file.length() + "|" + file.lastModified()
        }

            // Maps the quad onto a rectangle with a projective transform and bilinear sampling.
            @JvmStatic
            fun warpQuadToBitmap(
                source: NodeHolder,
                quad: List<Point2>
            ): NodeHolder {
                val corners = quad
                // Width is the longer of edges 0-1 and 2-3, and height the longer of edges 0-3 and
                // 1-2, truncated and kept at least 1. For example, corners
                // (0,0),(100,0),(100,200),(0,200) give a 100 by 200 crop.
                val sidePairMax1 = Math.max(
                    corners[0].distanceTo(corners[1]),
                    corners[2].distanceTo(corners[3])
                )
                val sidePairMax2 = Math.max(
                    corners[0].distanceTo(corners[3]),
                    corners[1].distanceTo(corners[2])
                )
                val cropWidth = Math.max(1, sidePairMax1.toInt())
                val cropHeight = Math.max(1, sidePairMax2.toInt())
                if (corners.size != 4) {
                    throw IllegalArgumentException("A quad needs 4 corners")
                }
                if (cropWidth <= 0 || cropHeight <= 0) {
                    throw IllegalArgumentException("Bad crop size ${cropWidth}x$cropHeight")
                }
                // Each spread is zero when corners 0 and 2 sum to the same point as corners 1 and
                // 3, that is when the diagonals share a midpoint, as in a parallelogram; the 100
                // by 200 rectangle gives 0 and 0.
                val spread1 = corners[0].x - corners[1].x + corners[2].x - corners[3].x
                val spread2 = corners[0].y - corners[1].y + corners[2].y - corners[3].y
                val c2 = corners[1].x - corners[2].x
                val c2Other = corners[3].y - corners[2].y
                val c3 = corners[3].x - corners[2].x
                val c3Other = corners[1].y - corners[2].y
                val denom = c2 * c2Other - c3 * c3Other
                var axis1 = 0.0
                val projectiveDenomZ: Double
                val projectiveDenomY: Double
                val projectiveDenomX: Double
                val projectiveRight: Double
                val projectiveDown: Double
                // A parallelogram (or degenerate quad) needs only an affine mapping.
                if ((spread1 == 0.0 && spread2 == 0.0) || denom == 0.0) {
                    // In the affine case, u walks edge 0-1 and v walks edge 0-3 from corner 0, and
                    // since axis1 stays 0 and the z-term is 0, every denominator is 1.
                    projectiveRight = corners[1].x - corners[0].x
                    projectiveDown = corners[3].x - corners[0].x
                    projectiveDenomX = corners[1].y - corners[0].y
                    projectiveDenomY = corners[3].y - corners[0].y
                    projectiveDenomZ = 0.0
                } else {
                    // axis1 scales u and axis2, through projectiveDenomZ, scales v in the
                    // per-pixel denominator; each edge vector is widened by its term times the far
                    // corner.
                    axis1 = LocaleUtils.solveCoefficient(c3, spread2, c2Other * spread1, denom)
                    val axis2 = LocaleUtils.solveCoefficient(spread1, c3Other, spread2 * c2, denom)
                    projectiveRight = ((corners[1].x - corners[0].x) + axis1 * corners[1].x)
                    projectiveDown = ((corners[3].x - corners[0].x) + axis2 * corners[3].x)
                    projectiveDenomY = (corners[3].y - corners[0].y + axis2 * corners[3].y)
                    projectiveDenomX = (corners[1].y - corners[0].y + axis1 * corners[1].y)
                    projectiveDenomZ = axis2
                }
                val outPixels = IntArray(cropWidth * cropHeight)
                val sourcePixels = source.payload as IntArray
                val srcWidth = source.width
                val srcHeight = source.height
                var outIndex = 0
                for (y in 0..<cropHeight) {
                    // u and v step by 1/width and 1/height from 0 and never reach 1, so the last
                    // column samples just short of edge 1-2.
                    val v = (y.toDouble() / cropHeight)
                    var x = 0
                    while (x < cropWidth) {
                        val u = (x.toDouble() / cropWidth)
                        val denominator = projectiveDenomZ * v + axis1 * u + 1.0
                        // For the 100 by 200 rectangle, output pixel (50,100) has u=v=0.5 and maps
                        // to source point (50,100).
                        val sourceX = (projectiveDown * v + projectiveRight * u + corners[0].x) / denominator
                        val sourceY = (projectiveDenomY * v + u * projectiveDenomX + corners[0].y) / denominator
                        outPixels[outIndex] = -16777216
                        // Floor picks the top-left of four neighbouring source pixels, and dx, dy
                        // in [0,1) weight them; the neighbours pass through NodeHolder.clampIndex
                        // before indexing the row-major source array.
                        val left = Math.floor(sourceX)
                        val top = Math.floor(sourceY)
                        val dx = sourceX - left
                        val dy = sourceY - top
                        val x0 = NodeHolder.clampIndex(srcWidth, left)
                        val x1 = NodeHolder.clampIndex(srcWidth, left + 1.0)
                        val y0 = NodeHolder.clampIndex(srcHeight, top)
                        val y1 = NodeHolder.clampIndex(srcHeight, top + 1.0)
                        val row0 = y0 * srcWidth
                        val row1 = y1 * srcWidth
                        val p00 = sourcePixels[row0 + x0]
                        val p10 = sourcePixels[row0 + x1]
                        val p01 = sourcePixels[row1 + x0]
                        val p11 = sourcePixels[row1 + x1]
                        // Interpolate red, green and blue; alpha stays opaque.
                        var shift = 16
                        // shift takes the values 16, 8 and 0 to pull out one 8-bit channel at a
                        // time. For red, p00=100, p10=200 and dx=0.25 give interpolateTop=125; the
                        // bottom pair is blended the same way, then dy mixes the two.
                        while (shift >= 0) {
                            val c00 = ((p00 shr shift) and 255)
                            val c01 = ((p01 shr shift) and 255)
                            val interpolateTop = (((p10 shr shift) and 255) - c00) * dx + c00
                            // Adding 0.5 before floor rounds to nearest, and clamp keeps the
                            // channel in 0 to 255 so OR-ing it back cannot spill into a
                            // neighbouring byte.
                            val channel = MathUtils.clamp(
                                Math.floor(((((p11 shr shift) and 255) - c01) * dx + c01 - interpolateTop) * dy + interpolateTop + 0.5).toInt(), 0, 255
                            )
                            outPixels[outIndex] = outPixels[outIndex].toInt() or (channel shl shift)
                            shift -= 8
                        }
                        x++
                        ++outIndex
                    }
                }
                var result = NodeHolder(cropWidth, cropHeight, outPixels)
                // Tall crops are rotated a quarter turn.
                if (cropHeight.toDouble() / cropWidth >= 1.5) {
                    // Rotated row x is source column cropWidth-1-x, so the rightmost column
                    // becomes the top row; the 100 by 200 example, ratio 2, comes back 200 by 100.
                    val rotatedPixels = IntArray(cropWidth * cropHeight)
                    val resultPixels = result.payload as IntArray
                    var x = 0
                    while (x < cropWidth) {
                        var y = 0
                        while (y < cropHeight) {
                            rotatedPixels[x * cropHeight + y] = resultPixels[y * cropWidth + (cropWidth - 1 - x)]
                            y++
                        }
                        x++
                    }
                    result = NodeHolder(cropHeight, cropWidth, rotatedPixels)
                }
                return result
            }

        /**
         * Takes the exception's message, or "Unknown error" when it has none, with code -1; both
         * id and e must be non-null, since !! throws NullPointerException otherwise.
         */
        @JvmStatic
        fun errorResult(id: String?, e: Exception?): ErrorResult {
            val message = when {
                e != null -> e.message
                else -> null
            }
            return ErrorResult(id!!, message ?: "Unknown error", -1, e!!)
        }
    }

    override fun isSupported(x: Int): Boolean {
        return false
    }

    /**
     * Apart from openSession, every key, event, decrypt, settings and session method here throws
     * IllegalStateException without reading its arguments.
     */
    override fun provideKeyResponse(keyRequest: ByteArray?, response: ByteArray?) {
        throw IllegalStateException()
    }

    override fun removeKeys(key: ByteArray?) {
        throw IllegalStateException()
    }

    override fun parseEvent(data: ByteArray?): DrmEvent {
        throw IllegalStateException()
    }

    /**
     * release, discard, clear, prepare, the listener and callback setters, and the bitmap setters
     * keep nothing, so values passed to them are never read back.
     */
    override fun release() {
    }

    override fun getVersion(): Int {
        return 1
    }

    override fun decryptKey(key: ByteArray?, data: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logFeatureCheckError(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun parseSettings(data: ByteArray?): Map<Any?, Any?> {
        throw IllegalStateException()
    }

    override fun createSession(): DrmSession? {
        throw IllegalStateException()
    }

    /**
     * Maps codes 1 to 8, 10 and 11 to their names, and anything else, including 9, to an empty
     * message.
     */
    override fun logInstallResult(resultCode: Int, throwable: Any?) {
        var message: String
        when (resultCode) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            else -> {
                message = ""
            }
        }
        // Codes 6, 7 and 8 fall through to the error log with the throwable attached; any other
        // code, such as 1, logs its name at debug level and returns.
        if (resultCode != 6 && resultCode != 7) {
            if (resultCode != 8) {
                Log.d("ProfileInstaller", message)
                return
            }
        }
        // throwable must be null or a Throwable here, or the cast throws ClassCastException.
        Log.e("ProfileInstaller", message, throwable as Throwable?)
    }


    /**
     * Every bitmap getter returns null, matching setters that store nothing.
     */
    override fun getBitmapReference(): BitmapReference? {
        return null as BitmapReference?
    }

    override fun discard(key: ByteArray?) {
    }

    override fun getCurrentBitmap(): BitmapReference? {
        return null
    }

    override fun onListenerChanged(id: ViewEvent?) {
    }

    override fun clear() {
    }

    override fun setBitmapAt(position: Int, bitmapReference: BitmapReference) {
    }

    override fun getBitmapAt(position: Int): BitmapReference? = null

    override fun setCallback(handler: WifiScanHandler?) {
    }

    override fun rejectKeyLoad(key: String?, modulus: ByteArray?): Boolean {
        throw IllegalStateException()
    }
    override fun putBitmapAt(position: Int, bitmapReference: BitmapReference) {
    }

    override fun createDrmSession(keyRequestData: ByteArray?, licenseUrl: List<*>, contentType: Int, headers: HashMap<*, *>): DrmRequest? {
        throw IllegalStateException()
    }

    open fun onFocusFieldChanged(focusField: FocusField) {
        // No-op
    }

    /**
     * Each call returns a new EmptyState, and createMetadata likewise returns a new MetadataImpl,
     * ignoring its arguments.
     */
    override fun construct(): Any {
        return EmptyState()
    }

    override fun prepare() {}

    override fun createMetadata(fieldId: Int, isMain: Int): BizMessageType {
        return MetadataImpl()
    }
}

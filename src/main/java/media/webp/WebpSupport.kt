/*
 * Checks WebP data and device traits through one object that holds no state. isAnimatedWebp walks
 * the RIFF container chunk by chunk through readChunk, which builds a typed chunk, lets it parse
 * itself and then moves the reader to the next padded chunk boundary. Separate helpers compare
 * Build fields to flag certain hardware, and another loads native libraries in a fixed order.
 */
package media.webp

import android.os.Build
import animation.io.LittleEndianReader
import chunk.AlphaChunk
import chunk.AnimationChunk
import chunk.AnimationFrameChunk
import chunk.CloudIdQuery
import chunk.ControllerBinderInterface
import chunk.IccChunk
import chunk.ImageDataChunk
import chunk.SignUtil
import chunk.Vp8Chunk
import chunk.Vp8lChunk
import chunk.WebpChunk
import com.facebook.soloader.SoLoader
import com.github.penfeizhou.animation.io.Reader
import java.io.IOException
import java.util.Locale

object WebpSupport {
    /**
     * Reads RIFF, skips the 4-byte container size and checks WEBP, then reads chunks until the
     * first ControllerBinderInterface chunk; running out of bytes, a wrong signature or any
     * IOException gives false.
     */
    fun isAnimatedWebp(reader: Reader): Boolean {
        val reader2: LittleEndianReader =
            if (reader is LittleEndianReader) reader else LittleEndianReader(reader)
        try {
            if (reader2.matchesFourCc("RIFF")) {
                reader2.skip(4L)
                if (reader2.matchesFourCc("WEBP")) {
                    var webpChunk: WebpChunk
                    do {
                        if (reader2.available() <= 0) {
                            return false
                        }
                        webpChunk = readChunk(reader2)
                    } while (webpChunk !is ControllerBinderInterface)
                    // Only the first chunk of this type is checked for flag 2
                    if ((webpChunk as ControllerBinderInterface).flags and 2 == 2) {
                        return true
                    }
                }
            }
        } catch (e: IOException) {
            // SignUtil exceptions end the check silently, while other IOExceptions are printed;
            // both fall through to false.
            if (e !is SignUtil) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun isManufacturerOrBrand(str: String): Boolean {
        return Build.MANUFACTURER.equals(str, ignoreCase = true) || Build.BRAND.equals(
            str,
            ignoreCase = true
        )
    }

    /**
     * SOC_MANUFACTURER exists only from API 31, hence the version guard; otherwise a lowercase
     * HARDWARE containing "ums" is enough, and "sp" counts only together with the brand check, so
     * "ABC_SP1" depends on isManufacturerOrBrand.
     */
    val isUnsupportedHardware: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, true)) {
                return true
            }
            val lowerCase = Build.HARDWARE.lowercase(Locale.ROOT)
            if (!lowerCase.contains("ums")) {
                return isManufacturerOrBrand("Itel") && lowerCase.contains("sp")
            }
            return true
        }

    @Throws(IOException::class)
    fun readChunk(reader: LittleEndianReader): WebpChunk {
        val chunkBox: WebpChunk
        val position = reader.position()
        val cc4 = reader.readInt()
        val int32 = reader.readInt32()
        chunkBox = when (cc4) {
            ControllerBinderInterface.TYPE -> {
                ControllerBinderInterface()
            }

            AlphaChunk.TYPE -> {
                AlphaChunk()
            }

            AnimationChunk.TYPE -> {
                AnimationChunk()
            }

            AnimationFrameChunk.TYPE -> {
                AnimationFrameChunk()
            }

            Vp8Chunk.TYPE -> {
                Vp8Chunk()
            }

            CloudIdQuery.TYPE -> {
                CloudIdQuery()
            }

            Vp8lChunk.TYPE -> {
                Vp8lChunk()
            }

            ImageDataChunk.TYPE -> {
                ImageDataChunk()
            }

            IccChunk.TYPE -> {
                IccChunk()
            }

            else -> {
                WebpChunk()
            }
        }
        // size and offset are set before read() so the chunk can use them; comparing available()
        // before and after measures how many payload bytes read() consumed.
        chunkBox.size = int32
        chunkBox.offset = position
        val available = reader.available()
        chunkBox.read(reader)
        val available2 = reader.available()
        // Chunks are padded to an even size
        val size = chunkBox.size + (chunkBox.size and 1)
        val i = available - available2
        // Example: size 5 pads to 6; if read() used 4 bytes the reader skips 2, and if it used 7
        // the chunk overran its area and the call throws.
        if (i > size) {
            throw IOException("Out of chunk area")
        } else if (i < size) {
            reader.skip((size - i).toLong())
        }
        return chunkBox
    }

    @Synchronized
    fun loadNewArchLibraries() {
        SoLoader.loadLibrary("react_newarchdefaults")
        try {
            SoLoader.loadLibrary("appmodules")
        } catch (e: UnsatisfiedLinkError) {
            // A missing appmodules library is ignored
        }
    }
}

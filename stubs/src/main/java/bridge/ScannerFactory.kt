// Stand-in for ML Kit's barcode scanning client (outside code, under the renamed package the code uses):
// ML Kit's detectors need Google Play services, so the served ZXing decoder does the work. A
// frame's bitmap, or the luminance plane of a YUV frame, is decoded in the formats asked for.
package bridge

import android.graphics.ImageFormat
import barcodes.ScannerOptions
import com.google.android.gms.tasks.Task
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import vision.FrameDetector
import visioninput.InputFrame

object ScannerFactory {
    /** ML Kit's format bits, lowest first, as ZXing's formats. */
    private val FORMATS = listOf(
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC
    )

    @JvmStatic
    fun create(options: ScannerOptions): FrameDetector {
        val formats = FORMATS.filterIndexed { bit, _ -> options.formats == 0 || options.formats and (1 shl bit) != 0 }
        return FrameDetector { frame ->
            val task = Task<Any?>()
            try {
                val reader = MultiFormatReader()
                val result = try {
                    listOf(reader.decode(BinaryBitmap(HybridBinarizer(luminance(frame))), mapOf(DecodeHintType.POSSIBLE_FORMATS to formats)))
                } catch (e: NotFoundException) {
                    emptyList()
                }
                task.setResult(result)
            } catch (e: Exception) {
                task.setException(e)
            }
            task
        }
    }

    /** The format bit of a barcode that ZXing found. */
    @JvmStatic
    fun formatOf(format: BarcodeFormat): Int = 1 shl FORMATS.indexOf(format)

    private fun luminance(frame: InputFrame): LuminanceSource {
        val bitmap = frame.bitmap
        if (bitmap != null) {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        }
        val image = frame.image!!
        require(image.format == ImageFormat.YUV_420_888) { "Unsupported image format ${image.format}" }
        val plane = image.planes[0]
        val buffer = plane.buffer
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        return PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
    }
}

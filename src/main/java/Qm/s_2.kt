package Qm

import android.graphics.Bitmap
import barcodes.ScannerOptions
import bridge.ScannerFactory
import com.google.zxing.Result
import expo.modules.camera.records.BarcodeType
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import visioninput.InputFrame

/**
 * The barcode scan of a loaded image, launched on the camera module's scope: the image is scanned
 * in the options' formats, and the promise gets one entry per barcode found (its type, data, raw
 * value and corner points), or the scan's error.
 */
class s_2(
    @JvmField val a: ScannerOptions,
    @JvmField val b: Bitmap,
    @JvmField val c: On.m,
    @JvmField val d: List<Int>,
    @JvmField val e: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val direct = Executor { it.run() }
        ScannerFactory.create(a).process(InputFrame(b))
            .addOnSuccessListener(direct) { found ->
                c.g((found as List<*>).map {
                    val barcode = it as Result
                    mapOf(
                        "type" to BarcodeType.entries.firstOrNull { type -> type.mapToBarcode() == ScannerFactory.formatOf(barcode.barcodeFormat) }?.name,
                        "data" to barcode.text,
                        "raw" to barcode.text,
                        "cornerPoints" to barcode.resultPoints.map { point -> mapOf("x" to point.x, "y" to point.y) },
                    )
                })
            }
            .addOnFailureListener(direct) { error -> c.h(Jo.a_2(error.message ?: "Barcode scanning failed", error)) }
        return Unit
    }
}

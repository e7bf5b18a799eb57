/*
 * Builds a 200x200 QR bitmap with ZXing. Each scan passes the requested types, a file URI, the
 * camera module and a callback object to a u_2, calls n0 with the bitmap, and then blocks on a
 * future that the callback completes. The test scans once for QR and once for EAN-13 only.
 */
package app.camera

import Qm.F0_2
import android.graphics.Bitmap
import app.ui.startedRegistry
import com.google.firebase.messaging.u_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import expo.modules.camera.records.BarcodeType
import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A loaded image scanned for barcodes on the camera module's scope: what it finds in the formats asked for settles the promise. */
@RunWith(RobolectricTestRunner::class)
class ImageBarcodeScanTest {
  private val module = startedRegistry().getModule("ExpoCamera") as F0_2
  private val image = QRCodeWriter().encode("ralviria", BarcodeFormat.QR_CODE, 200, 200).let { matrix ->
    Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
      // Set modules become opaque black; every other pixel is -1, which is 0xFFFFFFFF, opaque
      // white.
      for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else -1)
    }
  }

  private fun scan(types: List<BarcodeType>): List<*> {
    val found = CompletableFuture<Collection<Any?>>()
    // Only g and h complete the future. A result that arrived through f would leave get waiting
    // until its 10-second timeout.
    val promise = object : On.m {
      override fun f(result: Map<String, Any?>) {}
      override fun g(result: Collection<Any?>) { found.complete(result) }
      override fun h(exception: CodedException) { found.completeExceptionally(exception) }
    }
    u_2(types, "file:///qr.png", module, promise, 0).n0(image)
    // get throws a TimeoutException after 10 seconds, or an ExecutionException that wraps the
    // CodedException passed to h.
    return found.get(10, TimeUnit.SECONDS).toList()
  }

  @Test
  fun aQrCodeIsFoundWhenAskedForAndNotAmongOtherFormats() {
    val qr = scan(listOf(BarcodeType.QR)).single() as Map<*, *>
    // Both data and raw equal the encoded text.
    assertEquals(listOf("QR", "ralviria", "ralviria"), listOf(qr["type"], qr["data"], qr["raw"]))
    assertTrue((qr["cornerPoints"] as List<*>).isNotEmpty())
    assertEquals(emptyList<Any>(), scan(listOf(BarcodeType.EAN13)))
  }
}

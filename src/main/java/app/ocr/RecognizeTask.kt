/*
 * Handles one OCR request from start to finish. It reads the model paths and tuning options, then
 * decodes the image from a content URI or a file path and applies its EXIF orientation. Under a
 * lock on the module's shared engine, it detects text boxes over the whole image and recognises
 * each warped box. The result holds the oriented image size and one map per non-empty line, giving
 * a normalised box, a confidence and an optional background. The engine is cached on the owner, so
 * concurrent tasks take turns for loading and inference.
 */
package app.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import app.counter.WifiScanHandler
import app.stubs.DummyOptionalModule
import exif.ExifReader
import app.graph.NodeHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/** Decode + run the three stages, then hand the bridge plain objects. */
class RecognizeTask(
  private val owner: PaddleOcrModule,
  private val options: Map<String, Any?>,
  reactContext: Context?,
  private val imagePath: String
) : () -> Map<String, Any?> {
  private val context: Context? = reactContext

  override fun invoke(): Map<String, Any?> {
    // Fails before any file is touched when ONNX Runtime could not be loaded.
    if (!PaddleOcrModule.availability.value) {
      throw IllegalStateException("ONNX Runtime is not available in this build")
    }
    val detModel = PaddleOcrModule.readFileOption(owner, options, "detModelPath")
    val recModel = PaddleOcrModule.readFileOption(owner, options, "recModelPath")
    val recDict = PaddleOcrModule.readFileOption(owner, options, "dictPath")
    // Defaults apply when a key is missing or not a number. maxSideLen is clamped, so 10 becomes
    // 32 and 5000 becomes 4000, while the three thresholds are used as given.
    val params = OcrParams(
      (options["maxSideLen"] as? Number)?.toInt()?.coerceIn(32, 4000)
        ?: 960,
      (options["detThresh"] as? Number)?.toDouble() ?: 0.3,
      (options["boxThresh"] as? Number)?.toDouble() ?: 0.6,
      (options["unclipRatio"] as? Number)?.toDouble() ?: 1.5
    )

    val started = System.nanoTime()
    // A reopener is built instead of a single stream because the image is read three times: once
    // for bounds, once for EXIF and once for pixels.
    val openImage: () -> InputStream = if (imagePath.startsWith("content://")) {
      val resolver = context?.contentResolver
        ?: throw IOException("No context to read $imagePath")
      val uri = Uri.parse(imagePath)
      val open: () -> InputStream = {
        resolver.openInputStream(uri)
          ?: throw IOException("No input stream for $imagePath")
      }
      open
    } else {
      val path = (if (imagePath.startsWith("file://")) Uri.parse(imagePath).path else null)
        ?: imagePath
      val file = File(path)
      // Checking existence first gives a FileNotFoundException instead of a vaguer decode failure.
      if (!file.isFile) throw FileNotFoundException("Image not found: $imagePath")
      val open: () -> InputStream = { BufferedInputStream(file.inputStream()) }
      open
    }
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    openImage().use { BitmapFactory.decodeStream(it, null, bounds) }
    // The bounds-only decode leaves the sizes non-positive when the data is not an image
    // BitmapFactory can read.
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not a readable image: $imagePath")
    // Any failure while reading EXIF falls back to 1, which the when below maps to no transform.
    val orientation = try {
      openImage().use {
        ExifReader(it).readInt(1, "Orientation")
      }
    } catch (e: Exception) {
      1
    }
    // For orientations in targetClassIds, the reported width and height trade places. These sizes
    // come from the full-size bounds, not from the subsampled bitmap.
    val swapped = orientation in OcrConstants.targetClassIds
    val width = if (swapped) bounds.outHeight else bounds.outWidth
    val height = if (swapped) bounds.outWidth else bounds.outHeight
    // Power-of-two subsample until the longer side is at most 4096.
    var sample = 1
    // Integer division with a longer side of 10000 gives 10000, then 5000, then 2500, so sample
    // ends at 4.
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 4096) sample *= 2
    val opts = BitmapFactory.Options().apply {
      inSampleSize = sample
      inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    val raw = openImage().use { BitmapFactory.decodeStream(it, null, opts) }
      ?: throw IOException("Could not decode image: $imagePath")
    // EXIF orientation values 2 to 8; anything else needs no transform.
    val matrix = when (orientation) {
      2 ->
        Matrix().apply { setScale(-1f, 1f) }
      3 ->
        Matrix().apply { setRotate(180f) }
      4 ->
        Matrix().apply { setRotate(180f); postScale(-1f, 1f) }
      5 ->
        Matrix().apply { setRotate(90f); postScale(-1f, 1f) }
      6 ->
        Matrix().apply { setRotate(90f) }
      7 ->
        Matrix().apply { setRotate(-90f); postScale(-1f, 1f) }
      8 ->
        Matrix().apply { setRotate(-90f) }
      else -> null
    }
    // createBitmap can return the same object it was given, so raw is recycled only when a new
    // bitmap was produced.
    val bitmap = if (matrix == null) raw else {
      Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
        .also { if (it != raw) raw.recycle() }
    }
    val pixelWidth = bitmap.width
    val pixelHeight = bitmap.height
    val pixels = IntArray(pixelWidth * pixelHeight)
    bitmap.getPixels(pixels, 0, pixelWidth, 0, 0, pixelWidth, pixelHeight)
    // The pixels have been copied into source, so the bitmap is freed before inference runs.
    bitmap.recycle()
    val source = NodeHolder(pixelWidth, pixelHeight, pixels)
    val decodeMs = (System.nanoTime() - started) / 1_000_000

    val engine = owner.session ?: OcrEngine(OnnxSessionFactory()).also { owner.session = it }
    // The engine is created once and kept on the module.
    val results: List<OcrResult>
    val detCount: Int
    val detMs: Long
    val recMs: Long
    // Locking the engine serialises model loading and inference for tasks that share it. All three
    // files are checked first, so a missing one throws ModelFileNotFoundException before anything
    // is loaded.
    synchronized(engine) {
      for (path in listOf(detModel, recModel, recDict)) {
        if (!File(path).isFile) {
          throw ModelFileNotFoundException(path)
        }
      }
      val detect = engine.loadDetector(detModel)
      val recognize = engine.loadRecognizer(recModel)
      val dictionary = engine.loadDictionary(recDict)
      val detStart = System.nanoTime()
      val boxes = OcrEngine.detectTextBoxes(detect, source, params)
      val afterDetect = System.nanoTime()
      // The background sampler is built only when at least one box was found.
      val image = if (boxes.isNotEmpty()) WifiScanHandler(source) else null
      val collected = mutableListOf<OcrResult>()
      for (box in boxes) {
        val cropped = DummyOptionalModule.warpQuadToBitmap(source, box)
        val ctc = OcrEngine.recognizeText(recognize, dictionary, cropped)
        // Lines with empty text are dropped, so the number of lines can be lower than detCount.
        if (ctc.text.isEmpty()) continue
        val minX = box.minOf { it.x }
        val minY = box.minOf { it.y }
        val maxX = box.maxOf { it.x }
        val maxY = box.maxOf { it.y }
        // Bounds are divided by the decoded pixel size. They are therefore relative to the
        // oriented, subsampled image, not the full-size width and height returned below.
        val nx = minX / source.width
        val ny = minY / source.height
        val nw = (maxX - minX) / source.width
        val nh = (maxY - minY) / source.height
        val background = image?.sampleBackground(nx, ny, nw, nh)
        collected += OcrResult(ctc.text, box, nx, ny, nw, nh, ctc.confidence, background)
      }
      results = collected
      detCount = boxes.size
      // Nanosecond differences are truncated to whole milliseconds.
      detMs = (afterDetect - detStart) / 1_000_000
      recMs = (System.nanoTime() - afterDetect) / 1_000_000
    }
    Log.i(
      "PaddleOcr",
      "recognize ${source.width}x${source.height}: decode ${decodeMs}ms, det ${detMs}ms ($detCount boxes), rec ${recMs}ms (${results.size} lines)"
    )
    // linkedMapOf keeps the keys in insertion order, and the background key is added only when a
    // value was sampled.
    val lines = results.map { res ->
      linkedMapOf<String, Any?>(
        "text" to res.text,
        "box" to mapOf(
          "x" to res.x,
          "y" to res.y,
          "width" to res.width,
          "height" to res.height
        ),
        "confidence" to res.confidence
          ).also { if (res.background != null) it["background"] = res.background }
    }
    // width and height are the oriented full-size bounds and may differ from the decoded pixel
    // size when subsampling happened.
    return mapOf("width" to width, "height" to height, "lines" to lines)
  }
}

/*
 * Turns a recognition result into a nested map of blocks and lines, and can first score each line
 * with the device spell checker. invoke decodes a downscaled, rotated copy of the source image and
 * collects the lines of blocks with a non-null b. It then gives a per-line list of dictionary
 * counts to a ResultBuilder, which calls buildElement for every block and line. The list stays all
 * null when there is no text, no language, no text service or no session. Otherwise
 * SpellCheckCallback or a 1500 ms timer delivers results through SpellCheckFinisher, and both
 * share the timeout flag and the session holder.
 */
package app.closers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.textservice.SpellCheckerSession
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import app.account.ui.SpellCheckFinisher
import Kd.a_2
import Md.d_2
import On.m
import com.facebook.react.bridge.ReactApplicationContext
import common.WifiEnabledHandler
import expo.modules.textextractor.RecognitionOptionsRecord
import java.util.Locale
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * The view size given here is what boxes are normalised against; invoke can return before the
 * spell checker answers, so the ResultBuilder may only be reached from a later callback.
 */
class RecognitionTask(
  private val context: ReactApplicationContext,
  private val uri: Uri,
  private val inputImage: a_2,
  private val options: RecognitionOptionsRecord?,
  private val promise: m,
  private val viewWidth: Double,
  private val viewHeight: Double,
  private val converter: CloudIdQuery,
) : (d_2) -> Unit {
  override fun invoke(p1: d_2) {
    // The image is decoded first so buildElement has pixels to sample; a null image only drops the
    // background keys from the output.
    val image = loadImage(context, uri, inputImage.e)
    val blocks = p1.textBlocks.filter { it.b != null }
    // Lines are flattened block by block, and ResultBuilder consumes dictionaryResults in this
    // same order, so both must filter on b the same way.
    val allLines = blocks.flatMap { it.lines.filter { line -> line.b != null } }
    // One null slot per line; this same list is handed over unchanged whenever spell checking is
    // skipped or its answer is rejected.
    val dictionaryResults = MutableList(allLines.size) { null as Map<String, Int>? }
    val languages = options?.languages

    ResultBuilder(blocks, promise, viewWidth, viewHeight, converter, image).let { callback ->
      val texts = allLines.map { it.k() }
      // Only the first language tag is used; an empty or absent list gives a null locale and skips
      // spell checking.
      val locale = languages?.firstOrNull()?.let(Locale::forLanguageTag)
      val manager =
        context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as? TextServicesManager
      if (texts.isEmpty() || locale == null || manager == null) {
        callback.invoke(dictionaryResults)
        return
      }

      // Replies and the timeout are handled on the current thread's looper when it has one,
      // otherwise on the main looper.
      val mainLooper = Looper.myLooper() ?: Looper.getMainLooper()
      val handler = Handler(mainLooper)
      val timeoutRef = Ref.BooleanRef()
      // The session lives in a shared holder, read back through its field a, so the listener and
      // the timer can reach it after invoke returns.
      val spellCheckerRef = B_2(0)
      val spellCheckCallback =
        SpellCheckCallback(
          texts = texts,
          fallbackResults = dictionaryResults,
          timeoutRef = timeoutRef,
          sessionRef = spellCheckerRef,
          callback = callback,
        )

      // Session creation can either throw or return null, and both cases end in the immediate
      // all-null callback below.
      try {
        spellCheckerRef.a =
          manager.newSpellCheckerSession(null, locale, spellCheckCallback, false)
      } catch (_: Exception) {
        spellCheckerRef.a = null
      }

      val spellChecker = spellCheckerRef.a as SpellCheckerSession?
      if (spellChecker == null) {
        callback.invoke(dictionaryResults)
        return
      }

      // If no answer comes within 1500 ms, the timer finishes with the all-null list, using the
      // same flag and holder as the listener.
      handler.postDelayed(
        { SpellCheckFinisher.finish(timeoutRef, spellCheckerRef, callback, dictionaryResults) },
        1500L,
      )

      // A nonsense probe word goes last so the listener can tell whether the checker flags typos.
      val textInfos =
        (texts + "qzxwvkjhtp").mapIndexed { index, text ->
          TextInfo(text.lowercase(locale), index, index)
        }
      // Each TextInfo carries its list index as both cookie and sequence, so the probe sits at
      // index texts.size; the 1 asks for at most one suggestion per word.
      spellChecker.getSentenceSuggestions(textInfos.toTypedArray(), 1)
    }
  }

  companion object {
    /**
     * Reads the stream twice, first for bounds only and then for pixels at a power-of-two sample
     * size, rotating by rotation degrees when it is non-zero; any exception yields null.
     */
    private fun loadImage(context: ReactApplicationContext, uri: Uri, rotation: Int): WifiEnabledHandler? =
      try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { stream ->
          BitmapFactory.decodeStream(stream, null, bounds)
        }
        // The size doubles while one more halving still leaves the longest side at 320 or more:
        // 4000x3000 goes 2, 4, 8 and stops because 4000/16 = 250, decoding about 500x375. Bounds
        // that fail to read leave it at 1.
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 320) {
          sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val strategy =
          context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, decodeOptions)
          }?.let { bitmap ->
            if (rotation != 0) {
              val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
              // The final true filters the rotated bitmap; with rotation 0 the decoded bitmap is
              // returned as it is.
              Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else {
              bitmap
            }
          }
        strategy?.let { bitmap -> WifiEnabledHandler(19, bitmap) }
      } catch (_: Exception) {
        null
      }

    /**
     * Returns the text plus a box divided by the view size, and a background hex colour when an
     * image is given; for example, left 100 in a 1000-wide view gives x 0.1.
     */
    fun buildElement(
      converter: CloudIdQuery,
      viewWidth: Double,
      viewHeight: Double,
      image: WifiEnabledHandler?,
      text: String,
      box: Rect,
    ): Map<String, Any> {
      val normalizedBox =
        mapOf(
          "x" to box.left / viewWidth,
          "y" to box.top / viewHeight,
          "width" to box.width() / viewWidth,
          "height" to box.height() / viewHeight,
        )

      // Samples pixels just outside the box and takes the per-channel median as background colour.
      val background =
        image?.let {
          val bitmap = it.value as Bitmap
          // Normalised values are scaled back up to the decoded bitmap, which maps the box as if
          // view and bitmap cover the same frame.
          val x = (normalizedBox["x"] as Double) * bitmap.width
          val y = (normalizedBox["y"] as Double) * bitmap.height
          val width = (normalizedBox["width"] as Double) * bitmap.width
          val height = (normalizedBox["height"] as Double) * bitmap.height
          // Samples sit at least 2 px, or a fifth of the box height if larger, outside the edges
          // so they miss the glyphs.
          val inset = max(2.0, height * 0.2)
          // Six evenly spaced points above and below, plus three (top, middle, bottom) on each
          // side, give 18 samples.
          val points =
            (0 until 6).flatMap { index ->
              val pointX = index * width / 5 + x
              listOf(pointX to (y - inset), pointX to (y + height + inset))
            } +
              (0 until 3).flatMap { index ->
                val pointY = index * height / 2 + y
                listOf((x - inset) to pointY, (x + width + inset) to pointY)
              }
          // Points past the bitmap edge are clamped onto it, so boxes at the border sample the
          // outermost rows or columns.
          val pixels =
            points.map { (pointX, pointY) ->
              bitmap.getPixel(
                pointX.toInt().coerceIn(0, bitmap.width - 1),
                pointY.toInt().coerceIn(0, bitmap.height - 1),
              )
            }
          // With 18 samples, index 9 takes the upper of the two middle values, per channel, so the
          // colour can mix channels from different pixels.
          val red = pixels.map { pixel -> Color.red(pixel) }.sorted()[pixels.size / 2]
          val green = pixels.map { pixel -> Color.green(pixel) }.sorted()[pixels.size / 2]
          val blue = pixels.map { pixel -> Color.blue(pixel) }.sorted()[pixels.size / 2]
          // The result is lowercase #rrggbb.
          java.lang.String.format("#%02x%02x%02x", red, green, blue)
        }

      val base = mapOf("text" to text, "box" to normalizedBox)
      // The background key appears only when an image was decoded.
      return if (background != null) base + ("background" to background) else base
    }
  }
}

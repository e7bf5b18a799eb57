/*
 * The text extractor module: reads the text of an image file with the text recognizer of the script
 * asked for (one recognizer a script, made when first asked for and closed with the module).
 * extractTextFromImage resolves the blocks' texts; extractTextBlocksFromImage resolves the blocks
 * with their boxes, background colours, lines, confidences and spell check counts.
 */
package app.closers

import android.net.Uri
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.textextractor.RecognitionOptionsRecord
import listeners.PromiseFailureListener
import java.io.File

class CloudIdQuery : Module() {
  @JvmField val first = lazy { Qd.e_2() }
  @JvmField val second = lazy { Qd.e_2() }
  @JvmField val third = lazy { Qd.e_2() }
  @JvmField val fourth = lazy { Qd.e_2() }
  @JvmField val fifth = lazy { Qd.e_2() }

  override fun definition() = ModuleDefinition {
    Name("ExpoTextExtractor")
    AsyncFunction("extractTextFromImage") { path: String, options: RecognitionOptionsRecord?, promise: Promise ->
      RecognizeFunction(this@CloudIdQuery).invoke(arrayOf(path, options), promise)
    }
    AsyncFunction("extractTextBlocksFromImage") { path: String, options: RecognitionOptionsRecord?, promise: Promise ->
      try {
        val context = appContext.b.f()!!
        val uri = uriFor(this@CloudIdQuery, path)
        val image = Kd.a_2.a(uri, context)
        val recognizer = recognizerFor(this@CloudIdQuery, options?.script) as Qd.e_2
        val task = recognizer.b(image)
        task.e(xb.j_2.a, RecognitionTask(context, uri, image, options, promise, image.width.toDouble(), image.height.toDouble(), this@CloudIdQuery))
        task.d(xb.j_2.a, PromiseFailureListener(promise))
      } catch (e: Exception) {
        promise.h(CodedException("UNKNOWN_ERROR", e.message ?: "Unknown error", e))
      }
    }
    OnDestroy { CloseAllRunnable(this@CloudIdQuery).invoke() }
  }

  companion object {
    /** A path with a scheme (file://, content://) is a URI already; a plain path is a file. */
    fun uriFor(module: CloudIdQuery, path: String): Uri =
        if (Uri.parse(path).scheme != null) Uri.parse(path) else Uri.fromFile(File(path))

    /** The recognizer of the script: Chinese, Devanagari, Japanese, Korean, else Latin. */
    fun recognizerFor(module: CloudIdQuery, script: String?): Any =
        when (script?.lowercase()) {
          "chinese" -> module.second.value
          "devanagari" -> module.third.value
          "japanese" -> module.fourth.value
          "korean" -> module.fifth.value
          else -> module.first.value
        }
  }
}

/*
 * Stand-in for ML Kit's text recognizer (outside code, minified names). ML Kit's recognizers run
 * native code that can't load on a JVM, so b(image) hands the image to the app's own OCR engine
 * (app.ocr's RecognizeTask over OcrEngine, with the PP-OCR models of the folder that the system
 * property mlkit.ocr.models names, target/ocr-models/package/assets by default) on the engine's
 * worker thread, and gives its lines back as text blocks of one line each, boxed in the image's
 * upright pixels.
 */
package Qd

import Kd.a_2
import Md.c_2
import Md.d_2
import android.graphics.Rect
import app.ocr.PaddleOcrModule
import app.ocr.RecognizeTask
import com.google.android.gms.tasks.Task
import java.io.File
import kotlin.math.roundToInt

class e_2 : Ld.c_2 {
  /** Holds the OCR session and the one thread that runs and closes it. */
  private val engine = PaddleOcrModule()

  fun b(image: a_2): Task<d_2> {
    val task = Task<d_2>()
    try {
      engine.executor.execute {
        try {
          task.setResult(recognize(image))
        } catch (e: Exception) {
          task.setException(e)
        }
      }
    } catch (e: Exception) {
      task.setException(e)
    }
    return task
  }

  @Suppress("UNCHECKED_CAST")
  private fun recognize(image: a_2): d_2 {
    val models = File(System.getProperty("mlkit.ocr.models", "target/ocr-models/package/assets"))
    val options = mapOf(
        "detModelPath" to File(models, "ch_PP-OCRv4_det_infer.onnx").path,
        "recModelPath" to File(models, "ch_PP-OCRv4_rec_infer.onnx").path,
        "dictPath" to File(models, "ppocr_keys_v1.txt").path,
    )
    val result = RecognizeTask(engine, options, image.context, image.uri.toString()).invoke()
    val width = (result["width"] as Int).toDouble()
    val height = (result["height"] as Int).toDouble()
    val blocks = (result["lines"] as List<Map<String, Any?>>).map { line ->
      val box = line["box"] as Map<String, Double>
      val x = box.getValue("x")
      val y = box.getValue("y")
      val rect = Rect(
          (x * width).roundToInt(),
          (y * height).roundToInt(),
          ((x + box.getValue("width")) * width).roundToInt(),
          ((y + box.getValue("height")) * height).roundToInt(),
      )
      val text = line["text"] as String
      val confidence = (line["confidence"] as Double).toFloat()
      c_2(text, rect, confidence, listOf(c_2(text, rect, confidence, emptyList())))
    }
    return d_2(blocks)
  }

  override fun close() {
    engine.executor.execute { engine.closeSession() }
    engine.executor.shutdown()
  }
}

/*
 * Wraps one ONNX Runtime session as an OcrModel that takes a flat float array and returns a flat
 * float array. runInference builds an input tensor over the caller's array, runs the session on
 * its single input, and copies the first output into a new array. It returns that array in a
 * MultiTaskHolder together with the output shape. close releases only the session and leaves the
 * shared environment open.
 */
package app.ocr

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import app.search.MultiTaskHolder
import java.nio.FloatBuffer

/** [OcrModel] backed by an ONNX Runtime session. */
class OnnxRecognizer(
  private val env: OrtEnvironment,
  private val session: OrtSession
) : OcrModel {
  /**
   * The model is fed through its first declared input only; any other inputs get no value.
   */
  private val inputName = session.inputNames.first()

  fun runInference(data: FloatArray, shape: LongArray): MultiTaskHolder =
    OnnxTensor.createTensor(env, FloatBuffer.wrap(data), shape).use { input ->
      session.run(mapOf(inputName to input)).use { out ->
        val tensor = out[0] as? OnnxTensor
          ?: throw IllegalStateException("Model output is not a tensor")
        val buffer = tensor.floatBuffer ?: throw IllegalStateException("Model output is not float")
        // Rewinding starts the copy at element zero. The copy is needed because the tensor and run
        // result are closed when the use blocks end.
        buffer.rewind()
        val result = FloatArray(buffer.remaining())
        buffer[result]
        MultiTaskHolder(result, 23, tensor.info.shape)
      }
    }

  override fun close() {
    session.close()
  }
}

/*
 * Builds OnnxRecognizer instances from model file paths. All sessions share one process-wide
 * environment and the same thread and optimisation settings.
 */
package app.ocr

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession

/** Creates ONNX Runtime sessions that use between one and four intra-op threads. */
class OnnxSessionFactory {
  private val environment = OrtEnvironment.getEnvironment()
  /**
   * For example, eight processors give 4 threads, two give 2, and a reported zero still gives 1.
   */
  private val threadCount = Runtime.getRuntime().availableProcessors().coerceIn(1, 4)

  fun createSession(path: String): OnnxRecognizer {
    // The options object is closed as soon as the session has been created inside the block.
    val session = OrtSession.SessionOptions().use { options ->
      options.setIntraOpNumThreads(threadCount)
      options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT)
      environment.createSession(path, options)
    }
    return OnnxRecognizer(environment, session)
  }
}

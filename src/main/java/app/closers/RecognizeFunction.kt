/*
 * Starts a text recognition call from a path and optional options, and attaches a
 * TextBlocksCallback and a PromiseFailureListener that share the caller's promise to the resulting
 * task.
 */
package app.closers

import On.m
import expo.modules.kotlin.exception.CodedException
import expo.modules.textextractor.RecognitionOptionsRecord
import listeners.PromiseFailureListener

class RecognizeFunction(private val module: CloudIdQuery) : (Array<Any?>, m) -> Unit {
  override fun invoke(p1: Array<Any?>, p2: m) {
    val arg1 = p1[0]
    // These reads and casts sit outside the try, so a missing or mistyped argument throws to the
    // caller instead of reaching p2.
    val arg2 = p1[1] as RecognitionOptionsRecord?
    val path = arg1 as String
    try {
      val context = module.appContext.b.f()!!
      val image =
        Kd.a_2.a(
          CloudIdQuery.uriFor(module, path),
          context,
        )
      // The recognizer is picked by the options' script; null options pass a null script.
      val recognizer = CloudIdQuery.recognizerFor(module, arg2?.script) as Qd.e_2
      val task = recognizer.b(image)
      val onSuccess = TextBlocksCallback(p2)
      task.e(xb.j_2.a, onSuccess)
      val onError = PromiseFailureListener(p2)
      task.d(xb.j_2.a, onError)
    } catch (e: Exception) {
      p2.h(
        CodedException("UNKNOWN_ERROR", e.message ?: "Unknown error", e)
      )
    }
  }
}

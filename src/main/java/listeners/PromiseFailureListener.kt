/* Rejects the promise with the error a task failed with. */
package listeners

import On.m
import expo.modules.kotlin.exception.CodedException

class PromiseFailureListener(private val promise: m) : xb.e_2 {
  override fun d(exception: Exception) {
    promise.h(CodedException("UNKNOWN_ERROR", exception.message ?: "Unknown error", exception))
  }
}

package app.ocr

import expo.modules.kotlin.Promise as Promise2

/** Hands the promise to the module together with a [ReleaseCallback]. */
class RecognizeCallHandler(
  private val owner: PaddleOcrModule
) : (Array<Any?>, Promise2) -> Unit {
  /**
   * The call arguments are ignored; only the promise is passed on.
   */
  override fun invoke(args: Array<Any?>, promise: Promise2) {
    PaddleOcrModule.runOnExecutor(owner, promise, ReleaseCallback(owner))
  }
}

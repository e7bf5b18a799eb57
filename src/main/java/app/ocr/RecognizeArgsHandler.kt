package app.ocr

import expo.modules.kotlin.Promise as Promise2

/** Hands the promise from the first argument to the module together with a [ReleaseCallback]. */
class RecognizeArgsHandler(
  private val owner: PaddleOcrModule
) : (Array<Any?>) -> Unit {
  /**
   * Expects the promise at index 0; another type there throws ClassCastException.
   */
  override fun invoke(destruct: Array<Any?>) {
    PaddleOcrModule.runOnExecutor(
      owner,
      destruct[0] as Promise2,
      ReleaseCallback(owner)
    )
  }
}

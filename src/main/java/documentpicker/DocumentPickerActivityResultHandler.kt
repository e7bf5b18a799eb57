/*
 * Settles the module's pending promise when the picker activity returns, and only for request code
 * 4137. A result code of -1 turns the intent into a DocumentPickerResult, either from its single
 * data URI or through the module's clip-data handling. Any other result code resolves as canceled.
 * Failures become coded rejections, and the promise is cleared afterwards.
 */
package documentpicker

import activityresult.ActivityResultPayload
import android.app.Activity
import errors.NoUriFromResponseException
import expo.modules.documentpicker.DocumentPickerResult
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import app.crypto2.CryptoException

class DocumentPickerActivityResultHandler(
  private val module: DocumentPickerModule
) : (Activity, ActivityResultPayload) -> Unit {
  override fun invoke(sender: Activity, payload: ActivityResultPayload) {
    val requestCode = payload.requestCode
    val resultCode = payload.resultCode
    val data = payload.intent
    if (requestCode == 4137) {
      // With no pending promise there is nothing to settle, so the result is dropped.
      val promise = module.promise ?: return
      if (resultCode == -1) {
        try {
          if (data?.clipData == null) {
            // A single picked document arrives as the intent's data URI
            data?.data?.let { uri ->
              val asset = module.toDocumentInfo(uri)
              module.promise?.resolve(DocumentPickerResult(
                assets = listOf(asset),
              ))
            } ?: throw NoUriFromResponseException(28)
          } else {
            module.handleClipData(data)
          }
        } catch (error: Exception) {
          promise.reject(
            when (error) {
              is CodedException -> error
              is CryptoException -> CodedException(
                "ERR_UNSPECIFIED_ANDROID_EXCEPTION",
                error.message,
                error.cause,
              )
              else -> UnexpectedException(error)
            }
          )
        }
      } else {
        promise.resolve(DocumentPickerResult(
          canceled = true,
        ))
      }
      // Clearing the promise once it is settled makes a repeated result for the same request code
      // return early above.
      module.promise = null
    }
  }

}

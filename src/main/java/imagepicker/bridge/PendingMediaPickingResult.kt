/*
 * Pairs a list of possibly null intents with an ImagePickerOptions instance.
 */
package imagepicker.bridge

import android.content.Intent
import expo.modules.imagepicker.ImagePickerOptions

internal data class PendingMediaPickingResult(
  val data: List<Intent?>,
  val options: ImagePickerOptions,
)

/* Stand-in for a Financial Connections class newer than any served version (the consent pane's top app bar, checkout/util/TopAppBarKt). The top app bar's dismiss controller: its back and close buttons hide the software keyboard before they act. */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.checkout.controller.DismissController

@Composable
fun rememberDismissController(): DismissController {
  val keyboard = LocalSoftwareKeyboardController.current
  return remember(keyboard) {
    object : DismissController {
      override suspend fun dismiss() {
        keyboard?.hide()
      }
    }
  }
}

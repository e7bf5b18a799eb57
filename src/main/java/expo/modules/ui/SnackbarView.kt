package expo.modules.ui

import android.content.Context
import androidx.compose.runtime.Composable
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView

/** The props of Expo UI's snackbar view: no file names a field of them. */
class SnackbarViewProps : Record

/**
 * Expo UI's snackbar view, nested in a snackbar host; it draws nothing of its own.
 */
class SnackbarView(context: Context, module: Module) : ExpoComposeView(context, module, SnackbarViewProps::class.java) {
  @Composable
  override fun Content(props: Any) = Unit
}

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.account.ui.AlertDialogContent
import expo.modules.ui.AlertDialogProps
import views.ContentScope

/**
 * Expo UI's alert dialog, as the compiled `AlertDialogContent` calls it: `app.account.ui`'s
 * `AlertDialogContent` composes it; dismissing it (back,
 * outside) reports to [render]'s callback.
 */
object AlertDialogViews {
  private val content: @Composable (ContentScope, AlertDialogProps, () -> Unit) -> Unit = { scope, props, onDismissRequest ->
    scope.AlertDialogContent(props, onDismissRequest)
  }

  /** Composes the dialog into [composer]; it keeps no state of its own, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(scope: ContentScope, props: AlertDialogProps, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(scope, props, onDismissRequest, composer, 0)
  }
}

/*
 * Draws the dismiss button label of a date picker dialog inside a TextButton. Unless Compose can
 * skip, invoke takes dialogProps.dismissButtonLabel, or the platform cancel string when that is
 * null. It renders the label with TextComposable.text.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.RowScope as TextButtonScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.generated.TextComposable
import app.ui.support.StringResources
import expo.modules.ui.DatePickerDialogProps

class DismissButtonContent(val dialogProps: DatePickerDialogProps) :
  Function3<TextButtonScope, Composer, Int, Unit> {
  override fun invoke(
    `$this$TextButton`: TextButtonScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skips recomposition when the arguments are unchanged.
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as ComposerImpl
      if (composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        return
      }
    }
    val dismissButtonLabel = dialogProps.dismissButtonLabel
    val composerImpl = composer as ComposerImpl
    // The group wraps the fallback lookup, a composable call that runs only when the label is
    // null.
    composerImpl.startReplaceGroup(1314780710)
    val label =
      dismissButtonLabel
        ?: StringResources.stringResource(composer, android.R.string.cancel)
    composerImpl.endReplaceGroup()
    TextComposable.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
  }
}

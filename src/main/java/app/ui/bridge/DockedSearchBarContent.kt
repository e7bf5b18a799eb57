/*
 * Supplies empty DockedSearchBar content: invoke emits nothing. When the changed bits say nothing
 * changed and the composer is skipping, it only skips to the group end.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.ColumnScope as DatePickerDialogScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl

object DockedSearchBarContent :
  Function3<DatePickerDialogScope, Composer, Int, Unit> {
  override fun invoke(
    `$this$DockedSearchBar`: DatePickerDialogScope,
    composer: Composer,
    changed: Int,
  ) {
    // Empty content: only skips when nothing changed.
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as ComposerImpl
      if (composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
      }
    }
  }
}

package app.ui.bridge

import app.ui.components.TimePickerDialogComposables
import androidx.compose.runtime.Composer
import views.ContentScope
import views.ContentState
import expo.modules.ui.TimePickerDialogProps
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * Builds the dismiss and confirm callbacks for TimePickerDialog. Each one is remembered in the
 * composer and reused until its own state or the scope is seen as changed.
 */
class TimePickerDialogContent(val onDismiss: ContentState, val onConfirm: ContentState) :
  Function4<ContentScope, TimePickerDialogProps, Composer, Int, Unit> {
  override fun invoke(
    scope: ContentScope,
    props: TimePickerDialogProps,
    composer: Composer,
    changed: Int,
  ) {
    val composerImpl = composer
    composerImpl.startReplaceGroup(-1633490746)
    // When this is above 4, changedInstance(scope) decides. Otherwise only (changed and 6) == 4 marks the scope
    // as changed.
    val scopeBits = (changed and 0xe) xor 6
    // Recreate the remembered handler only when the scope or the dispatcher changed.
    val scopeChanged = scopeBits > 4 && composerImpl.changedInstance(scope) || (changed and 6) == 4
    val dismissChanged = scopeChanged or composerImpl.changedInstance(onDismiss)
    var dismissValue = composerImpl.rememberedValue()
    // Reading Composer.Empty also forces a new handler to be created and stored.
    if (dismissChanged || dismissValue === Composer.Empty) {
      dismissValue = DatePickerResultHandler2(scope, onDismiss)
      composerImpl.updateRememberedValue(dismissValue)
    }
    @Suppress("UNCHECKED_CAST")
    val dismissHandler = dismissValue as Function1<Any?, Unit>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(-1633490746)
    // Repeats the scope check for the second remembered group. Each startReplaceGroup and endReplaceGroup pair must
    // stay balanced.
    val scopeChangedAgain = scopeBits > 4 && composerImpl.changedInstance(scope) || (changed and 6) == 4
    val confirmChanged = composerImpl.changedInstance(onConfirm) or scopeChangedAgain
    var confirmValue = composerImpl.rememberedValue()
    if (confirmChanged || confirmValue === Composer.Empty) {
      confirmValue = ConfirmHandler(scope, onConfirm)
      composerImpl.updateRememberedValue(confirmValue)
    }
    @Suppress("UNCHECKED_CAST")
    val confirmHandler = confirmValue as Function0<Unit>
    composerImpl.endReplaceGroup()
    // Only (changed shr 3) and 0xe is forwarded. For example, changed 0x30 gives 6.
    TimePickerDialogComposables.TimePickerDialog(
      props,
      dismissHandler,
      confirmHandler,
      composer,
      (changed shr 3) and 0xe,
    )
  }
}

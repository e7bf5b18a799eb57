package app.ui.bridge

import app.ui.components.TimePickerDialogComposables
import app.ui.support.ContentScope
import app.ui.support.ContentState
import expo.modules.ui.TimePickerDialogProps
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * Builds the dismiss and confirm callbacks for TimePickerDialog. Each one is remembered in the
 * composer and reused until its own state or the scope is seen as changed.
 */
class TimePickerDialogContent(val onDismiss: ContentState, val onConfirm: ContentState) :
  Function4<ContentScope, TimePickerDialogProps, y1.m, Int, Unit> {
  override fun invoke(
    scope: ContentScope,
    props: TimePickerDialogProps,
    composer: y1.m,
    changed: Int,
  ) {
    val composerImpl = composer as app.compose.H_2
    composerImpl.X(-1633490746)
    // When this is above 4, h(scope) decides. Otherwise only (changed and 6) == 4 marks the scope
    // as changed.
    val scopeBits = (changed and 0xe) xor 6
    // Recreate the remembered handler only when the scope or the dispatcher changed.
    val scopeChanged = scopeBits > 4 && composerImpl.h(scope) || (changed and 6) == 4
    val dismissChanged = scopeChanged or composerImpl.h(onDismiss)
    var dismissValue = composerImpl.L()
    // Reading y1.l_2.a also forces a new handler to be created and stored.
    if (dismissChanged || dismissValue === y1.l_2.a) {
      dismissValue = DatePickerResultHandler2(scope, onDismiss)
      composerImpl.h0(dismissValue)
    }
    @Suppress("UNCHECKED_CAST")
    val dismissHandler = dismissValue as Function1<Any?, Unit>
    composerImpl.p(false)
    composerImpl.X(-1633490746)
    // Repeats the scope check for the second remembered group. Each X(...) and p(false) pair must
    // stay balanced.
    val scopeChangedAgain = scopeBits > 4 && composerImpl.h(scope) || (changed and 6) == 4
    val confirmChanged = composerImpl.h(onConfirm) or scopeChangedAgain
    var confirmValue = composerImpl.L()
    if (confirmChanged || confirmValue === y1.l_2.a) {
      confirmValue = ConfirmHandler(scope, onConfirm)
      composerImpl.h0(confirmValue)
    }
    @Suppress("UNCHECKED_CAST")
    val confirmHandler = confirmValue as Function0<Unit>
    composerImpl.p(false)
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

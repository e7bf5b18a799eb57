/*
 * Renders an alert dialog from a content scope and props, passing a dismiss callback built from
 * the content and the stored actions. The callback is remembered and recreated only when either
 * input counts as changed or nothing was remembered yet. Everything is then forwarded to
 * AlertDialogViews.render with rewritten flags.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import components.AlertDialogViews
import expo.modules.ui.AlertDialogProps
import views.ContentState as EventHandler
import views.ContentScope as ViewScope

class AlertDialogContent : Function4<ViewScope, AlertDialogProps, Composer, Int, Unit> {
  final val actions: EventHandler

  constructor(actions: EventHandler) {
    this.actions = actions
  }

  public override fun invoke(content: ViewScope, props: AlertDialogProps, composer: Composer, flags: Int) {
    val composerImpl = composer
    composerImpl.startReplaceGroup(-1633490746)
    // Worked cases for these bits: 4 counts the content as changed without asking the composer, 0
    // or 8 ask changedInstance, and 2 or 6 count it as unchanged.
    val contentBits = flags and 0b1110
    val factoryChanged = ((contentBits xor 6) > 4 && composerImpl.changedInstance(content)) || (flags and 0b0110) == 4
    val actionsChanged = composerImpl.changedInstance(actions)
    val changed = factoryChanged or actionsChanged
    // The dismiss callback is remembered and only rebuilt when its inputs change.
    var value: Any? = composerImpl.rememberedValue()
    if (changed || value === Composer.Empty) {
      value = UnitCallback(content, actions)
      composerImpl.updateRememberedValue(value)
    }
    val onDismissRequest = value as Function0<Unit>
    composerImpl.endReplaceGroup()
    // The last argument keeps bits 16 to 64 of flags and the content bits, and always sets 8; for
    // example, flags 20 gives 16 or 12 = 28.
    AlertDialogViews.render(
      content,
      props,
      onDismissRequest,
      composer,
      flags and 0b01110000 or (8 or contentBits),
    )
  }
}

package app.ui.bridge

import components.AlertDialogViews
import expo.modules.ui.AlertDialogProps
import scope.EventHandler
import scope.ViewScope

class AlertDialogContent : Function4<ViewScope, AlertDialogProps, y1.m, Int, Unit> {
  final val actions: EventHandler

  constructor(actions: EventHandler) {
    this.actions = actions
  }

  public override fun invoke(content: ViewScope, props: AlertDialogProps, composer: y1.m, flags: Int) {
    val composerImpl = composer as app.compose.H_2
    composerImpl.X(-1633490746)
    val contentBits = flags and 0b1110
    // The composer is asked only when the content bits are 0. Bits equal to 4 alone mark the
    // content as changed.
    val factoryChanged = ((contentBits xor 6) > 4 && composerImpl.h(content)) || (flags and 0b0110) == 4
    val actionsChanged = composerImpl.h(actions)
    val changed = factoryChanged or actionsChanged
    // The dismiss callback is remembered and only rebuilt when its inputs change.
    var value: Any? = composerImpl.L()
    if (changed || value === y1.l_2.a) {
      value = AlertDialogDismissAction(content, actions)
      composerImpl.h0(value)
    }
    val onDismissRequest = value as Function0<Unit>
    composerImpl.p(false)
    AlertDialogViews.render(
      content,
      props,
      onDismissRequest,
      composer,
      flags and 0b01110000 or (8 or contentBits),
    )
  }
}

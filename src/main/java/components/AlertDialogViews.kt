package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.ui.button.SlotViewContentLambda
import app.ui.support.toComposeColor
import expo.modules.ui.AlertDialogProps
import modifiers.ModifierRegistry
import slots.findChildSlotView
import views.ContentScope

/**
 * Expo UI's alert dialog: a Material 3 alert dialog whose icon, title, text and buttons are the
 * view's slots of those names; dismissing it (back, outside) reports to [render]'s callback.
 */
object AlertDialogViews {
  private val content: @Composable (ContentScope, AlertDialogProps, () -> Unit) -> Unit = { scope, props, onDismissRequest ->
    val slot = { name: String -> findChildSlotView(scope.view, name)?.let { v -> @Composable { SlotViewContentLambda(v).invoke(currentComposer, 0) } } }
    val colors = props.colors
    val dialog = props.properties
    AlertDialog(
      onDismissRequest = onDismissRequest,
      confirmButton = slot("confirmButton") ?: {},
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      dismissButton = slot("dismissButton"),
      icon = slot("icon"),
      title = slot("title"),
      text = slot("text"),
      containerColor = colors.containerColor.toComposeColor().takeIf { it.isSpecified } ?: AlertDialogDefaults.containerColor,
      iconContentColor = colors.iconContentColor.toComposeColor().takeIf { it.isSpecified } ?: AlertDialogDefaults.iconContentColor,
      titleContentColor = colors.titleContentColor.toComposeColor().takeIf { it.isSpecified } ?: AlertDialogDefaults.titleContentColor,
      textContentColor = colors.textContentColor.toComposeColor().takeIf { it.isSpecified } ?: AlertDialogDefaults.textContentColor,
      tonalElevation = props.tonalElevation?.dp ?: AlertDialogDefaults.TonalElevation,
      properties = DialogProperties(dialog.dismissOnBackPress, dialog.dismissOnClickOutside, usePlatformDefaultWidth = dialog.usePlatformDefaultWidth, decorFitsSystemWindows = dialog.decorFitsSystemWindows),
    )
  }

  /** Composes the dialog into [composer]; it keeps no state of its own, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(scope: ContentScope, props: AlertDialogProps, onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(scope, props, onDismissRequest, composer, 0)
  }
}

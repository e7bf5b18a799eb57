package app.ui.support

import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import modifiers.ModifierRegistry
import expo.modules.ui.ToggleButtonProps
import views.ContentScope

/**
 * Expo UI's toggle button: checked as the props say, it holds the views JavaScript nests in it
 * and hands the opposite of its checked value to [onCheckedChange] when clicked. Material 3's
 * toggle buttons are in no stable release; its filled icon toggle button takes the same colours.
 */
object ToggleButtonRenderer {
  @Composable
  fun ToggleButtonPrimary(scope: ContentScope, props: ToggleButtonProps, onCheckedChange: (Boolean) -> Unit) {
    val colors = props.colors
    val defaults = IconButtonDefaults.filledIconToggleButtonColors()
    FilledIconToggleButton(
      checked = props.checked,
      onCheckedChange = onCheckedChange,
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      enabled = props.enabled,
      colors = defaults.copy(
        containerColor = colors.containerColor.toComposeColor(),
        contentColor = colors.contentColor.toComposeColor(),
        disabledContainerColor = colors.disabledContainerColor.toComposeColor(),
        disabledContentColor = colors.disabledContentColor.toComposeColor(),
        checkedContainerColor = colors.checkedContainerColor.toComposeColor(),
        checkedContentColor = colors.checkedContentColor.toComposeColor(),
      ),
    ) { scope.Children(scope.composableScope) { true } }
  }
}

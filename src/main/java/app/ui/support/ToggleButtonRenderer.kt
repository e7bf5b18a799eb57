package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.runtime.Composable
import modifiers.ModifierRegistry
import expo.modules.ui.ToggleButtonProps
import views.ContentScope

/**
 * Expo UI's toggle button: checked as the props say, it holds the views JavaScript nests in it
 * and hands the opposite of its checked value to [onCheckedChange] when clicked: material3
 * 1.5.0-alpha13's ToggleButton, its default colours over the props' six.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object ToggleButtonRenderer {
  @Composable
  fun ToggleButtonPrimary(scope: ContentScope, props: ToggleButtonProps, onCheckedChange: (Boolean) -> Unit) {
    val colors = props.colors
    val defaults = ToggleButtonDefaults.toggleButtonColors()
    ToggleButton(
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

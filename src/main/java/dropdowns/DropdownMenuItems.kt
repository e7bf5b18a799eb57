/*
 * Builds Expo UI's dropdown menu item in Compose from the view's slot children and props.
 * DropdownMenuItem looks the three slots up on each composition and hands them to Material 3's
 * item, while dropdownMenuItem is the entry that takes an explicit Composer and runs the same
 * function through a stored composable lambda.
 */
package dropdowns

import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.support.toComposeColor
import expo.modules.ui.menu.DropdownMenuItemProps
import modifiers.ModifierRegistry
import slots.SlotChildren
import slots.findChildSlotView
import views.ContentScope
import androidx.compose.material3.DropdownMenuItem as MaterialDropdownMenuItem

/**
 * Expo UI's dropdown menu item: Material 3's menu item with the view's `text`, `leadingIcon` and
 * `trailingIcon` slots, in the props' colours (an unset one keeps the theme's); a click calls
 * [onClick] while enabled.
 */
object DropdownMenuItems {
  @Composable
  @JvmStatic
  fun DropdownMenuItem(scope: ContentScope, props: DropdownMenuItemProps, onClick: () -> Unit) {
    // A missing slot gives null: the text lambda then composes nothing, and a missing icon slot
    // passes null so that icon is left out.
    val text = findChildSlotView(scope.view, "text")
    val leading = findChildSlotView(scope.view, "leadingIcon")
    val trailing = findChildSlotView(scope.view, "trailingIcon")
    // Six colours are converted with toComposeColor and handed to MenuDefaults.itemColors; the
    // colours it is not given stay at its defaults.
    val colors = props.elementColors
    // Modifiers are rebuilt from the props on each composition, with the scope's app context,
    // composable scope and event dispatcher.
    MaterialDropdownMenuItem(
      text = { text?.let { SlotChildren(it) } },
      onClick = onClick,
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      leadingIcon = leading?.let { slot -> { SlotChildren(slot) } },
      trailingIcon = trailing?.let { slot -> { SlotChildren(slot) } },
      enabled = props.enabled,
      colors = MenuDefaults.itemColors(
        textColor = colors.textColor.toComposeColor(),
        leadingIconColor = colors.leadingIconColor.toComposeColor(),
        trailingIconColor = colors.trailingIconColor.toComposeColor(),
        disabledTextColor = colors.disabledTextColor.toComposeColor(),
        disabledLeadingIconColor = colors.disabledLeadingIconColor.toComposeColor(),
        disabledTrailingIconColor = colors.disabledTrailingIconColor.toComposeColor(),
      ),
    )
  }

  /**
   * Held as a composable lambda value so dropdownMenuItem can invoke it with the caller's
   * composer; the caller's changed flags are not passed on, 0 is sent instead.
   */
  private val item: @Composable (ContentScope, DropdownMenuItemProps, () -> Unit) -> Unit =
    { scope, props, onClick -> DropdownMenuItem(scope, props, onClick) }

  /** [DropdownMenuItem] composed into [composer], the form the view content calls it in. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun dropdownMenuItem(scope: ContentScope, props: DropdownMenuItemProps, onClick: () -> Unit, composer: Composer, changed: Int) {
    (item as ComposableLambda).invoke(scope, props, onClick, composer, 0)
  }
}

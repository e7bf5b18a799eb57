package menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import app.ui.scope.ComposableScope
import app.ui.support.toComposeColor
import expo.modules.ui.menu.DropdownMenuProps
import modifiers.ModifierRegistry
import slots.SlotChildren
import slots.findChildSlotView
import views.ContentScope
import androidx.compose.material3.DropdownMenu as MaterialDropdownMenu

/**
 * Expo UI's dropdown menu: the view's `trigger` slot in place, and Material 3's dropdown menu
 * anchored to it, holding the `items` slot's views while the props say `expanded`; a tap outside
 * or back asks to be dismissed.
 */
@Composable
fun DropdownMenu(scope: ContentScope, props: DropdownMenuProps, onDismissRequest: () -> Unit) {
  val trigger = findChildSlotView(scope.view, "trigger")
  val items = findChildSlotView(scope.view, "items")
  Box(ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)) {
    trigger?.let { SlotChildren(it) }
    MaterialDropdownMenu(
      expanded = props.expanded,
      onDismissRequest = onDismissRequest,
      containerColor = props.color.toComposeColor().takeIf { it.isSpecified } ?: MenuDefaults.containerColor,
      shadowElevation = props.shadowElevation?.dp ?: MenuDefaults.ShadowElevation,
    ) {
      items?.Content(ComposableScope(columnScope = this))
    }
  }
}

/*
 * Helpers the app's files call under this merged name: a map helper and Expo UI's exposed
 * dropdown menu.
 */
package app.account.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.isSpecified
import app.dropdown.ExposedDropdownMenuContent
import app.ui.bridge.ExposedDropdownMenuBoxComposableScope
import app.ui.support.toComposeColor
import expo.modules.ui.menu.ExposedDropdownMenuProps
import modifiers.ModifierRegistry
import views.ContentScope

object ExposedMenu {
  /** A read-only map of the one pair. */
  @JvmStatic
  fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

  /**
   * Expo UI's exposed dropdown menu: Material 3's menu of the exposed dropdown menu box the view
   * sits in, holding the view's nested views while the props say `expanded`, in their container
   * colour; a tap outside or back asks to be dismissed. Outside such a box it shows nothing.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun render(scope: ContentScope, props: ExposedDropdownMenuProps, onDismissRequest: () -> Unit) {
    val box = (scope.composableScope as? ExposedDropdownMenuBoxComposableScope)?.exposedDropdownMenuBoxScope ?: return
    with(box) {
      ExposedDropdownMenu(
        expanded = props.expanded,
        onDismissRequest = onDismissRequest,
        modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
        containerColor = props.containerColor.toComposeColor().takeIf { it.isSpecified } ?: MenuDefaults.containerColor,
      ) {
        ExposedDropdownMenuContent(scope).invoke(this, currentComposer, 0)
      }
    }
  }
}

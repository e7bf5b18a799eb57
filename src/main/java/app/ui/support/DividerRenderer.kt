/*
 * Draws a Material 3 divider from Expo UI's divider props, horizontal or vertical. Both methods
 * apply the props' modifiers and fall back to Material's default thickness and colour for anything
 * unset.
 */
package app.ui.support

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import expo.modules.ui.DividerProps
import modifiers.ModifierRegistry
import views.ContentScope

/** Expo UI's dividers: Material 3's horizontal divider ([render]) and vertical one ([renderAlternate]). */
object DividerRenderer {
  @JvmStatic
  @Composable
  fun render(scope: ContentScope, props: DividerProps) {
    // An unset colour arrives as Color.Unspecified, which takeIf turns into null so that
    // DividerDefaults.color applies. A thickness of 2 gives 2.dp.
    HorizontalDivider(
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      thickness = props.thickness?.dp ?: DividerDefaults.Thickness,
      color = props.color.toComposeColor().takeIf { it.isSpecified } ?: DividerDefaults.color,
    )
  }

  @JvmStatic
  @Composable
  fun renderAlternate(scope: ContentScope, props: DividerProps) {
    // Uses the same defaults as render, only vertical.
    VerticalDivider(
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      thickness = props.thickness?.dp ?: DividerDefaults.Thickness,
      color = props.color.toComposeColor().takeIf { it.isSpecified } ?: DividerDefaults.color,
    )
  }
}

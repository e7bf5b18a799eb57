package app.ui.support

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import android.view.ViewGroup
import app.ui.bridge.SegmentedButtonRowContent
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SegmentedButtonProps
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps
import modifiers.ModifierRegistry
import slots.SlotChildren
import slots.findChildSlotView
import views.ContentScope
import androidx.compose.material3.SegmentedButton as MaterialSegmentedButton

/**
 * Expo UI's single-choice segmented button row: Material 3's row holding the view's nested
 * segmented buttons, in order, as `SegmentedButtonRowContent` composes them.
 */
object SegmentedButtonRowComposables {
  private val row: @Composable (ContentScope, SingleChoiceSegmentedButtonRowProps) -> Unit = { scope, props ->
    val content = remember(scope) { SegmentedButtonRowContent(scope) }
    SingleChoiceSegmentedButtonRow(ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)) {
      content(this, currentComposer, 0)
    }
  }

  /** The row composed into [composer], the form the view content calls it in. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun segmentedRow(scope: ContentScope, props: SingleChoiceSegmentedButtonRowProps, composer: Composer, changed: Int) {
    (row as ComposableLambda).invoke(scope, props, composer, 0)
  }
}

/**
 * Expo UI's segmented button: Material 3's segment of the row it is nested in (none outside one),
 * shaped by its place among the row's buttons, with the view's `label` slot, in the props'
 * colours (an unset one keeps the theme's); a click calls [onClick].
 */
@Composable
internal fun ContentScope.SegmentedButtonContent(props: SegmentedButtonProps, onClick: () -> Unit) {
  val row = composableScope.rowScope as? SingleChoiceSegmentedButtonRowScope ?: return
  val parent = view.parent as? ViewGroup
  val segments = parent?.let { p -> (0 until p.childCount).map { p.getChildAt(it) }.filterIsInstance<ExpoComposeView>() } ?: listOf(view)
  val label = findChildSlotView(view, "label")
  val colors = props.colors
  with(row) {
    MaterialSegmentedButton(
      selected = props.selected,
      onClick = onClick,
      shape = SegmentedButtonDefaults.itemShape(segments.indexOf(view).coerceAtLeast(0), segments.size),
      modifier = ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
      enabled = props.enabled,
      colors = SegmentedButtonDefaults.colors(
        activeContainerColor = colors.activeContainerColor.toComposeColor(),
        activeContentColor = colors.activeContentColor.toComposeColor(),
        activeBorderColor = colors.activeBorderColor.toComposeColor(),
        inactiveContainerColor = colors.inactiveContainerColor.toComposeColor(),
        inactiveContentColor = colors.inactiveContentColor.toComposeColor(),
        inactiveBorderColor = colors.inactiveBorderColor.toComposeColor(),
        disabledActiveContainerColor = colors.disabledActiveContainerColor.toComposeColor(),
        disabledActiveContentColor = colors.disabledActiveContentColor.toComposeColor(),
        disabledActiveBorderColor = colors.disabledActiveBorderColor.toComposeColor(),
        disabledInactiveContainerColor = colors.disabledInactiveContainerColor.toComposeColor(),
        disabledInactiveContentColor = colors.disabledInactiveContentColor.toComposeColor(),
        disabledInactiveBorderColor = colors.disabledInactiveBorderColor.toComposeColor(),
      ),
      label = { label?.let { SlotChildren(it) } },
    )
  }
}

package slots

import androidx.compose.runtime.Composable
import app.ui.scope.ComposableScope
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView

/** The first slot nested directly in [view] under [name], or null. */
fun findChildSlotView(view: ExpoComposeView, name: String): SlotView? =
  (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<SlotView>().firstOrNull { it.slotName == name }

/** Composes [slot]'s nested views in place, outside any row, column or box (a text field's label, placeholder, icons). */
@Composable
fun SlotChildren(slot: SlotView) = slot.Content(ComposableScope())

package slots

import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView

/** The first slot nested directly in [view] under [name], or null. */
fun findChildSlotView(view: ExpoComposeView, name: String): SlotView? =
  (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<SlotView>().firstOrNull { it.slotName == name }

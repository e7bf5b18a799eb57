/*
 * Returns the SlotView class on demand, as a function value.
 */
package app.ui.bridge

import expo.modules.ui.SlotView
import kotlin.reflect.KClass

object SlotViewClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = SlotView::class
}

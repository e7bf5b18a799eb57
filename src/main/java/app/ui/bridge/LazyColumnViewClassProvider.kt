/*
 * Returns the LazyColumnView class whenever it is invoked.
 */
package app.ui.bridge

import expo.modules.ui.LazyColumnView
import kotlin.reflect.KClass

object LazyColumnViewClassProvider : () -> KClass<*> {
  override fun invoke(): KClass<LazyColumnView> =
    LazyColumnView::class
}

/*
 * Returns the RichTooltipView class as a KClass through a no-argument function.
 */
package app.ui.bridge

import expo.modules.ui.RichTooltipView
import kotlin.reflect.KClass

object RichTooltipViewClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> = RichTooltipView::class
}

/*
 * Renders the slot view's content with default CarouselParams, ignoring the SlotArgument it
 * receives.
 */
package app.ui.bridge

import app.generated.SlotArgument
import expo.modules.ui.SlotView
import androidx.compose.runtime.Composable

class SlotViewContentLambda(private val slotView: SlotView) {
    @Composable
    operator fun invoke(`it`: SlotArgument): Unit = slotView.Content(CarouselParams())
}

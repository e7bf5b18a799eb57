/*
 * Draws one ExpoComposeView as a lazy list item by calling its Content with the stored scope
 * inside a replace group.
 */
package app.ui.bridge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.scope.ComposableScope as CarouselScope
import expo.modules.kotlin.views.ExpoComposeView
import views.Content
import views.ViewStability

class ExpoComposeViewItem(val content: CarouselScope, val view: ExpoComposeView) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if (changed and 0x11 == 0x10) {
            // Only changed values with 0x10 set and 0x01 clear, such as 0x10 or 0x12, can skip,
            // and only when the composer allows it. A value of 0x11 always redraws.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(1373887891)
        val `$dirty` = ViewStability.stable() shl 0x03
        view.Content(content, composer, `$dirty`)
        composer.endReplaceGroup()
    }
}

/*
 * Adapts a content callback to a column-scoped lambda that skips when nothing changed and
 * otherwise renders the content.
 */
package app.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

class ExposedDropdownMenuContent(val content: ContentScope) : Function3<ColumnScope, Composer, Int, Unit>
{
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int)
    {
        // Skips recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The column scope is not passed on; each render gets a new CarouselParams.
        content.render(CarouselParams(), composer, 64)
    }
}

/*
 * Adapts a content callback to the lambda an exposed dropdown menu box calls with its scope,
 * composer and change flags; it skips when nothing changed, else renders.
 */
package app.dropdown

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import app.ui.bridge.ExposedDropdownMenuBoxComposableScope as ExposedDropdownMenuBoxComposableScopeImpl
import views.ContentScope

@OptIn(ExperimentalMaterial3Api::class)
class ExposedDropdownMenuBoxContent(val content: ContentScope) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit>
{
    override fun invoke(exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int)
    {
        var dirty = changed
        // The composer is consulted only when the caller's flags give no verdict for the scope;
        // the 8 bit picks changed, which compares by equality, or changedInstance, which compares
        // by identity.
        if ((changed and 6) == 0) {
            // Marks whether the scope changed since the last composition
            dirty = changed or (if (if ((changed and 8) == 0) composer.changed(exposedDropdownMenuBoxScope)
                    else composer.changedInstance(exposedDropdownMenuBoxScope)) 4 else 2)
        }
        // Skips recomposition when nothing changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The content sees the box scope only through this wrapper, never the raw Material scope.
        content.render(ExposedDropdownMenuBoxComposableScopeImpl(exposedDropdownMenuBoxScope), composer, 64)
    }
}

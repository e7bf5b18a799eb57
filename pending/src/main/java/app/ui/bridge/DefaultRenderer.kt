/*
 * A composable that returns the modifier built by DefaultsHelper.withDefaults from
 * ModifierCompanion and DefaultsHelper.defaults. It takes the same parameters as the other
 * renderers: a props map, a scope, a context and an event dispatcher.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import app.compose.ui.ComposeModifier
import app.compose.ui.ModifierCompanion
import app.content.ComposableScope
import app.layout.DefaultsHelper
import app.runtime.RuntimeContext

object DefaultRenderer {
    @Composable
    fun invoke(map: Map<String, Any?>, scope: ComposableScope?, context: RuntimeContext?, eventDispatcher: (String, Map<String, Any?>) -> Unit): ComposeModifier {
        return DefaultsHelper.withDefaults(ModifierCompanion, DefaultsHelper.defaults)
    }
}

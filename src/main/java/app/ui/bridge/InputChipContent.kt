/*
 * Draws an input chip from its props and wires chip clicks to a handler built from the scope and
 * the owning state.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.chips.ChipComposables
import expo.modules.ui.InputChipProps
import views.ContentScope
import views.ContentState

class InputChipContent(private val owner: ContentState) {
    @Composable
    operator fun invoke(scopeObj: ContentScope, props: InputChipProps) {
        // remember keeps the same handler across recompositions. It builds a new one only when
        // scopeObj or owner changes.
        val handler =
            remember(
                scopeObj,
                owner
            ) {
                @Suppress("UNCHECKED_CAST")
                InputChipClickHandler(scopeObj, owner) as (Any?) -> Unit
            }
        ChipComposables.InputChip(scopeObj, props, handler)
    }
}

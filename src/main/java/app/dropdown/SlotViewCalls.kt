/*
 * Lets callers that pass the composer themselves compose a SlotView's content.
 */
package app.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.scope.ComposableScope
import expo.modules.ui.SlotView

/**
 * Kept as a stored composable lambda so the extension below can cast it to ComposableLambda and
 * invoke it with the caller's composer, passing 0 as the changed flags.
 */
private val slotContent: @Composable (SlotView, ComposableScope) -> Unit = { view, scope -> view.Content(scope) }

/** [SlotView.Content] composed into [composer], the form [DropdownMenuSlotContent] calls it in. */
@Suppress("UNUSED_PARAMETER")
fun SlotView.Content(scope: ComposableScope, composer: Composer, changed: Int) {
  (slotContent as ComposableLambda).invoke(this, scope, composer, 0)
}

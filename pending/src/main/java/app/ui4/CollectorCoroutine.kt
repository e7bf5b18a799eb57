package app.ui4

import app.dispatch6.MultiHolder
import app.input.InputTarget

/**
 * Returns a suspending collector that hands the holder's target to [action].
 */
fun collectorCoroutine(
    holder: MultiHolder,
    action: suspend (InputTarget) -> Any?
): suspend (CollectScope, CollectEvent) -> Unit = { _, _ ->
    action(holder.target as InputTarget)
}

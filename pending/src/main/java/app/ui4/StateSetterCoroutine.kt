package app.ui4

import app.dispatch6.StateHolder
import app.compose.SaveableStateValue

/**
 * Returns a suspending action that stores [value] in the holder's state and then
 * observes the holder with [block].
 */
fun stateSetterCoroutine(
    stateHolder: StateHolder,
    value: Any?,
    block: (Any?, Any?, Any?, Any?) -> Any?
): suspend () -> Unit = {
    val saveableValue = stateHolder.state as SaveableStateValue
    saveableValue.value = value
    ButtonSurface.observe(ButtonTheme(stateHolder, 4), Binding(block, stateHolder, null))
}

/*
 * Serves as one function object for many callbacks. The variant passed to the constructor picks
 * one branch of invoke, and that branch reads or writes the shared MutableState. Most branches
 * cast the argument to the type they expect and store it, or a value derived from it. A few
 * instead read the state as a click target or a function and call it. An argument of the wrong
 * type for the chosen variant throws ClassCastException.
 */
package app.ui2

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Stores the callback argument, or a value derived from it, in [state];
 * [variant] selects which callback this instance serves.
 */
class MultiCaseStateSetter(
    val state: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Divides the pixel height by the system display density to get Dp, so a height of
                // 300 px at density 2.0 stores 150 dp; variant 17 does the same.
                state.value = Dp((p1 as IntSize).height / Resources.getSystem().displayMetrics.density)
            }

            1 -> {
                // A null state means there is nothing to click, so the call does nothing.
                val value = state.value as ClickableItem?
                if (value != null) {
                    value.onClick()
                }
            }

            2 -> {
                // Only an argument of exactly 0f sets the flag; any other value leaves the state
                // unchanged.
                if ((p1 as Float) == 0.0f) {
                    state.value = true
                }
            }

            3 -> {
                // This is the only branch that returns a computed value, the function's Number
                // result converted to Float.
                return (state.value as (Float) -> Number).invoke(p1 as Float).toFloat()
            }

            4 -> state.value = p1

            5 -> {
                val choice = p1 as n1.h_2
                // Stores choice.b when choice.c is true, otherwise choice.a.
                state.value = if (choice.c) choice.b else choice.a
            }

            6 -> {
                if (state != null) {
                    state.value = p1 as List<*>
                }
            }

            7 -> {
                (state.value as (Any?) -> Any?).invoke(p1)
            }

            8 -> state.value = p1

            9 -> state.value = p1

            10 -> state.value = p1

            11 -> state.value = p1

            12 -> state.value = p1

            13 -> state.value = p1

            14 -> state.value = (p1 as FocusState).b()

            15 -> state.value = (p1 as FocusState).b()

            16 -> state.value = (p1 as FocusState).b()

            17 -> {
                state.value = Dp((p1 as IntSize).height / Resources.getSystem().displayMetrics.density)
            }

            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Only a non-blank text is exposed to semantics.
                if ((state.value as CharSequence).isNotBlank()) {
                    val value = state.value as String
                    receiver[SemanticsProperties.O] = value
                }
            }

            19 -> state.value = p1

            20 -> state.value = p1

            21 -> state.value = (p1 as LayoutCoordinates).S(Offset.Zero)

            22 -> state.value = p1

            23 -> state.value = (p1 as FocusState).b()

            24 -> state.value = (p1 as FocusState).b()

            else -> state.value = true
        }
        // Every branch except variant 3 returns Unit.
        return Unit
    }
}

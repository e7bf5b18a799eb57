/*
 * Handles a press. The position is mapped to a text offset through the selected layout, and the
 * first CLICKABLE range at that offset in step is found. Its item is kept in resultState until
 * scope.d() returns.
 */
package app.checkout.util

import A2.T_2
import M0.o1_2
import app.compose.d0_2

class StateCollector(
    private val step: A2.h_2,
    private val selectedState: d0_2<T_2?>,
    private val resultState: d0_2<String?>,
) : suspend (o1_2, U1.b_2) -> Unit {

    override suspend fun invoke(scope: o1_2, position: U1.b_2) {
        val layoutResult = selectedState.value
        // With no layout or no range at the offset, resultState becomes null.
        val range = if (layoutResult != null) {
            val offset = layoutResult.b.g(position.a)
            step.c(offset, offset, AnnotationTag.CLICKABLE.key).firstOrNull()
        } else {
            null
        }
        resultState.value = range?.a as String?
        scope.d()
        // Clears the value once the press has ended
        resultState.value = null
    }
}

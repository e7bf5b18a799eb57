/*
 * Turns layout callbacks into values in a shared MutableState, converting between pixels and Dp
 * with the supplied density. Variants 0, 2, 3 and any other unlisted value read a
 * LayoutCoordinates height, and variant 1 reads an IntSize height. Variant 5 turns a DpSize into a
 * pixel IntSize. Variant 4 returns a magnifier Modifier instead of storing anything, and its size
 * callback is a new instance with variant 5 on the same state, so the magnifier's size lands in
 * state as pixels.
 */
package app.ui2

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Converts measured sizes with [density] and stores the result in [state];
 * [variant] selects which conversion is done.
 */
class SwitchedDensityLambda(
    val density: Density,
    val state: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // Height is in pixels, so 300 px at density 2.5 stores 120 dp.
                state.value = with(density) { coordinates.size.height.toDp() }
            }

            1 -> {
                val size = p1 as IntSize
                state.value = with(density) { size.height.toDp() }
            }

            2 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = with(density) { coordinates.size.height.toDp() }
            }

            3 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = with(density) { coordinates.size.height.toDp() }
            }

            4 -> {
                // Calling the function inside a lambda lets the magnifier read a fresh center on
                // every call.
                val sourceCenter = p1 as () -> Offset
                // The magnifier reports its size back through variant 5.
                return Modifier.magnifier(
                    sourceCenter = { sourceCenter() },
                    onSizeChanged = SwitchedDensityLambda(density, state, 5) as (DpSize) -> Unit,
                )
            }

            5 -> {
                val size = p1 as DpSize
                // Each side is rounded to whole pixels, so 100 dp by 40 dp at density 2.75 stores
                // 275 by 110.
                state.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
            }

            else -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = with(density) { coordinates.size.height.toDp() }
            }
        }
        // Every variant except 4, which returns its Modifier, returns Unit.
        return Unit
    }
}

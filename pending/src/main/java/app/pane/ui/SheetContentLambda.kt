/*
 * Supplies two Compose pieces for a sheet: a content lambda that wraps SheetBody, and a measure
 * lambda that gives the content a minimum height.
 */
package app.pane.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import app.components.SheetBody

// Content passed to showBottomSheetContent.
internal fun sheetContent(onAction: () -> Unit): @Composable ColumnScope.() -> Unit = {
    SheetBody(onAction)
}

// Measures the content with a minimum height read from the provider; an unspecified height means no minimum.
internal fun minHeightMeasure(height: () -> Dp): MeasureScope.(Measurable, Constraints) -> MeasureResult =
    { measurable, constraints ->
        val minHeight = height()
        val constrainedHeight = constraints.constrainHeight(
            if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0
        )
        val placeable = measurable.measure(constraints.copy(minHeight = constrainedHeight))
        layout(placeable.width, placeable.height) {
            // The layout takes the child's measured size, placed at the top-left. Example: a 200
            // dp minimum at density 2 is 400 px; with a 300 px maximum, constrainHeight gives 300,
            // so the child is never asked to exceed the parent's bounds.
            placeable.placeRelative(0, 0)
        }
    }

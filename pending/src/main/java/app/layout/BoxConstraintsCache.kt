/*
 * Supplies column measure policies: the top and start pair shares one prebuilt instance, and any
 * other pair gets a policy remembered in composition.
 */
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.AlignmentConstants
import ui.HorizontalAlignmentSpec

object BoxConstraintsCache {
    val DefaultPolicy = ColumnMeasurePolicy(
        ArrangementDefaults.Top,
        AlignmentConstants.Start
    )

    @Composable
    fun rememberConstraints(
        verticalArrangement: VerticalArrangementSpec,
        horizontalAlignment: HorizontalAlignmentSpec
    ): ColumnMeasurePolicy {
        return if (verticalArrangement == ArrangementDefaults.Top && horizontalAlignment == AlignmentConstants.Start) {
            DefaultPolicy
        } else {
            // Keyed on both arguments, so a new policy is built only when either one changes
            // between recompositions.
            remember(verticalArrangement, horizontalAlignment) {
                ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
            }
        }
    }
}

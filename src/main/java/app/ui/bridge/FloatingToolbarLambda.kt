/*
 * Renders the held content scope with CarouselParams carrying the ColumnScope receiver, and passes
 * the current composer and 0 as extra arguments.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.ColumnScope as DatePickerDialogScope
import views.ContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class FloatingToolbarLambda(private val scope: ContentScope) {
    @Composable
    operator fun invoke(receiver: DatePickerDialogScope): Unit = scope.render(CarouselParams(
        columnScope = receiver,
    ), currentComposer, 0)
}

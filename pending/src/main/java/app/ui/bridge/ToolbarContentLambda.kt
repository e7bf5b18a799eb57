package app.ui.bridge

import app.layout.DatePickerDialogScope
import app.ui.content.ContentScope
import androidx.compose.runtime.Composable

class ToolbarContentLambda(private val scope: ContentScope) {
    /**
     * Wraps the receiver in CarouselParams and hands it to the stored scope's content.
     */
    @Composable
    operator fun invoke(receiver: DatePickerDialogScope): Unit = scope.content(CarouselParams(
        scope = receiver,
    ))
}

package app.ui.bridge

import app.layout.DatePickerDialogScope
import app.ui.content.ContentScope
import androidx.compose.runtime.Composable

class FloatingToolbarLambda(private val scope: ContentScope) {
    /**
     * Same shape as ToolbarContentLambda: the receiver goes into CarouselParams for the stored
     * scope's content.
     */
    @Composable
    operator fun invoke(receiver: DatePickerDialogScope): Unit = scope.content(CarouselParams(
        scope = receiver,
    ))
}

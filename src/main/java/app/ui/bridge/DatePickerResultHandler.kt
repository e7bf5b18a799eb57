package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.DatePickerResult

/** Forwards a picked date result to [state] through [scope]. */
class DatePickerResultHandler(
    val scope: ContentScope,
    val state: ContentState,
) : (DatePickerResult) -> Unit {
    override fun invoke(result: DatePickerResult) {
        // Passes the result on as is; nothing is checked or converted here.
        scope(state, result)
    }
}

/*
 * Renders the date range picker dialog by handing DateRangePickerRenderer the props and two
 * callbacks, one built from the content scope and the start date state, the other from the scope
 * and the end date state.
 */
package app.ui.bridge

import views.ContentState
import views.ContentScope
import app.ui.support.DateRangePickerRenderer
import expo.modules.ui.DateRangePickerDialogProps
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class DateRangePickerContentLambda(
    private val startDate: ContentState,
    private val endDate: ContentState,
) {
    /**
     * Each handler is remembered with the scope and its own state as keys, so it is rebuilt only
     * when one of them changes.
     */
    @Composable
    operator fun invoke(`$this$Content`: ContentScope, props: DateRangePickerDialogProps): Unit =
        DateRangePickerRenderer.render(props, remember(`$this$Content`, startDate) { DateRangeResultHandler(`$this$Content`, startDate) }, remember(`$this$Content`, endDate) { DateRangeActionHandler(`$this$Content`, endDate) })
}

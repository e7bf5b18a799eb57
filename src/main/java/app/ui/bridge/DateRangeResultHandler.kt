/*
 * Passes a date range picker result unchanged to the event dispatcher `handler` through
 * `scope.invoke`, so the result itself is the event payload.
 */
package app.ui.bridge

import expo.modules.ui.DateRangePickerResult
import views.ContentScope
import views.ContentState

import kotlin.jvm.functions.Function1

class DateRangeResultHandler(
    val scope: ContentScope,
    val handler: ContentState,
) : Function1<DateRangePickerResult, Unit> {
    override fun invoke(value: DateRangePickerResult) {
        scope.invoke(handler, value)
    }
}

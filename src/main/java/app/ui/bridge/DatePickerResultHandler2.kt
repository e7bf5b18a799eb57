/*
 * Adapts a date picker result callback: each result is passed, together with the held state, to
 * the scope's invoke operator.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.DatePickerResult

/** Function1 used as Function1<DatePickerResult, Unit> state handler. */
class DatePickerResultHandler2(private val scope: ContentScope, private val state: ContentState) : (DatePickerResult) -> Unit {
  override operator fun invoke(it: DatePickerResult) {
    scope.invoke(state, it)
  }
}

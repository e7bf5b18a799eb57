/*
 * Builds the date range picker content; the result callback is remembered per scope and event and
 * sends each selection as that event.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.DateRangePickerMain
import views.ContentScope
import views.ContentState as ViewEvent
import expo.modules.ui.DateRangePickerProps

internal fun DateRangePickerContent(event: ViewEvent): @Composable ContentScope.(DateRangePickerProps) -> Unit = { props ->
  val onResult: (Any?) -> Unit = remember(this, event) { { selection: Any? -> sendEvent(event, selection) } }
  DateRangePickerMain(props, onResult = onResult)
}

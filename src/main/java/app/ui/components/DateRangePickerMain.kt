package app.ui.components

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import app.ui.bridge.RangeStateSetterCoroutine
import app.ui.support.toComposeColor
import expo.modules.ui.DateRangePickerProps
import expo.modules.ui.DateRangePickerResult
import expo.modules.ui.Variant
import kotlinx.coroutines.flow.drop
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's date range picker: Material 3's, opened on the props' initial range (set again when
 * JavaScript changes it). Each range the user picks after the first composition goes to [onResult]
 * as a DateRangePickerResult, in milliseconds since the epoch (an open range's end is null).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScope.DateRangePickerMain(props: DateRangePickerProps, onResult: (Any?) -> Unit) {
  val state = rememberDateRangePickerState(
    initialSelectedStartDateMillis = props.initialStartDate,
    initialSelectedEndDateMillis = props.initialEndDate,
    initialDisplayMode = if (props.variant == Variant.INPUT) DisplayMode.Input else DisplayMode.Picker,
  )
  LaunchedEffect(props.initialStartDate, props.initialEndDate) {
    RangeStateSetterCoroutine(state, props.initialStartDate, props.initialEndDate).invoke(this)
  }
  LaunchedEffect(state) {
    snapshotFlow { state.selectedStartDateMillis to state.selectedEndDateMillis }.drop(1)
      .collect { (start, end) -> onResult(DateRangePickerResult(start, end)) }
  }
  val tint = props.color.toComposeColor()
  DateRangePicker(
    state,
    ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher),
    colors = DatePickerDefaults.colors(selectedDayContainerColor = tint, todayDateBorderColor = tint),
    showModeToggle = props.showVariantToggle,
  )
}

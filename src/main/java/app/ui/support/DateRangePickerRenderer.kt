package app.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.bridge.DateRangePickerContent
import expo.modules.ui.DateRangePickerDialogProps
import expo.modules.ui.DateRangePickerResult
import expo.modules.ui.Variant
import kotlin.jvm.functions.Function1

/**
 * Expo UI's date range picker dialog: Material 3's date picker dialog holding the range picker
 * (DateRangePickerContent), opened on the props' initial range. Its confirm
 * button sends the range shown as a DateRangePickerResult; its dismiss button, back and a tap
 * outside ask to be dismissed.
 */
object DateRangePickerRenderer {
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun render(props: DateRangePickerDialogProps, onResult: Function1<DateRangePickerResult, Unit>, onDismiss: () -> Unit) {
    val state = rememberDateRangePickerState(
      initialSelectedStartDateMillis = props.initialStartDate,
      initialSelectedEndDateMillis = props.initialEndDate,
      initialDisplayMode = if (props.variant == Variant.INPUT) DisplayMode.Input else DisplayMode.Picker,
    )
    val colors = DatePickerDefaults.colors()
    val body = remember(props, colors, state) { DateRangePickerContent(props, colors, state) }
    DatePickerDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
        TextButton(onClick = { onResult.invoke(DateRangePickerResult(state.selectedStartDateMillis, state.selectedEndDateMillis)) }) {
          Text(props.confirmButtonLabel ?: stringResource(android.R.string.ok))
        }
      },
      dismissButton = { TextButton(onClick = onDismiss) { Text(props.dismissButtonLabel ?: stringResource(android.R.string.cancel)) } },
      colors = colors,
    ) {
      // The range picker's months scroll: it takes the height the dialog's buttons leave.
      Box(Modifier.weight(1f)) { body.invoke(currentComposer, 0) }
    }
  }
}

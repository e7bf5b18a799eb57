package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDialogDefaults
import androidx.compose.material3.TimePickerDisplayMode
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.bridge.TimePickerDismissButtonLambda
import expo.modules.ui.DatePickerResult
import expo.modules.ui.TimePickerDialogProps
import java.util.Calendar
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.material3.TimePickerDialog as MaterialTimePickerDialog

/**
 * Expo UI's time picker dialog: Material 3's time picker in its dialog, opened on the props'
 * initial time. Its confirm button sends the time shown (on the initial day, in milliseconds) as a
 * DatePickerResult; its dismiss button, back and a tap outside ask to be dismissed.
 */
object TimePickerDialogComposables {
  @OptIn(ExperimentalMaterial3Api::class)
  private val content: @Composable (TimePickerDialogProps, (Any?) -> Unit, () -> Unit) -> Unit = { props, onTimeSelected, onDismissRequest ->
    val calendar = remember(props.initialDate) { Calendar.getInstance().apply { props.initialDate?.let { timeInMillis = it } } }
    val state = rememberTimePickerState(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), props.is24Hour)
    MaterialTimePickerDialog(
      onDismissRequest = onDismissRequest,
      confirmButton = {
        TextButton(onClick = {
          val picked = calendar.clone() as Calendar
          picked.set(Calendar.HOUR_OF_DAY, state.hour)
          picked.set(Calendar.MINUTE, state.minute)
          onTimeSelected(DatePickerResult(picked.timeInMillis))
        }) { Text(props.confirmButtonLabel ?: stringResource(android.R.string.ok)) }
      },
      title = { TimePickerDialogDefaults.Title(TimePickerDisplayMode.Picker) },
      dismissButton = { TextButton(onClick = onDismissRequest) { TimePickerDismissButtonLambda(props)(this) } },
    ) {
      TimePicker(state)
    }
  }

  /** Composes the dialog into [composer]; it keeps its state in the composition, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun TimePickerDialog(props: TimePickerDialogProps, onTimeSelected: Function1<Any?, Unit>, onDismissRequest: Function0<Unit>, composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(props, { time: Any? -> onTimeSelected.invoke(time) }, { onDismissRequest.invoke() }, composer, 0)
  }
}

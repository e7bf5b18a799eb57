package app.ui.support

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.carousel.HorizontalCenteredHeroCarousel as MaterialHeroCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.bridge.HorizontalCenteredHeroCarouselWrapper
import expo.modules.ui.HorizontalCenteredHeroCarouselProps
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshotFlow
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateTimePickerProps
import expo.modules.ui.DisplayedComponents
import expo.modules.ui.Variant
import kotlinx.coroutines.flow.drop
import modifiers.ModifierRegistry
import views.ContentScope
import java.util.Calendar
import kotlin.jvm.functions.Function1

/**
 * Expo UI's date and time picker in the form its view content calls it: Material 3's date picker
 * (its calendar, or its text input for the input variant), or its time picker (dial or input) for
 * `hourAndMinute`. Each date or time the user picks after the first composition goes to
 * onDateSelected as a DatePickerResult, in milliseconds since the epoch.
 */
object ComposeDefaults {
  @OptIn(ExperimentalMaterial3Api::class)
  private val dateTimePicker: @Composable (ContentScope, DateTimePickerProps, (Any?) -> Unit) -> Unit = { scope, props, onDateSelected ->
    val modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)
    val tint = props.color.toComposeColor()
    if (props.displayedComponents == DisplayedComponents.HOUR_AND_MINUTE) {
      val calendar = Calendar.getInstance().apply { props.initialDate?.let { timeInMillis = it } }
      val state = rememberTimePickerState(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), props.is24Hour)
      LaunchedEffect(state) {
        snapshotFlow { state.hour to state.minute }.drop(1).collect { (hour, minute) ->
          calendar.set(Calendar.HOUR_OF_DAY, hour)
          calendar.set(Calendar.MINUTE, minute)
          onDateSelected(DatePickerResult(calendar.timeInMillis))
        }
      }
      val colors = TimePickerDefaults.colors(selectorColor = tint)
      if (props.variant == Variant.INPUT) TimeInput(state, modifier, colors) else TimePicker(state, modifier, colors)
    } else {
      val state = rememberDatePickerState(
        initialSelectedDateMillis = props.initialDate,
        initialDisplayMode = if (props.variant == Variant.INPUT) DisplayMode.Input else DisplayMode.Picker,
      )
      LaunchedEffect(state) {
        snapshotFlow { state.selectedDateMillis }.drop(1).collect { onDateSelected(DatePickerResult(it)) }
      }
      DatePicker(
        state,
        modifier,
        colors = DatePickerDefaults.colors(selectedDayContainerColor = tint, todayDateBorderColor = tint),
        showModeToggle = props.showVariantToggle,
      )
    }
  }

  /** Expo UI's centered hero carousel: Material 3's, one item for each view JavaScript nests in it, in order. */
  @OptIn(ExperimentalMaterial3Api::class)
  private val heroCarousel: @Composable (ContentScope, HorizontalCenteredHeroCarouselProps) -> Unit = { scope, props ->
    val item = HorizontalCenteredHeroCarouselWrapper(scope)
    MaterialHeroCarousel(
      state = rememberCarouselState { scope.view.childCount },
      modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
      itemSpacing = (props.itemSpacing ?: 0f).dp,
      userScrollEnabled = props.userScrollEnabled ?: true,
    ) { index -> item(this, index, currentComposer, 0) }
  }

  /** Composes the hero carousel into [composer]; its state lives in the composition, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun HorizontalCenteredHeroCarousel(scope: ContentScope, props: HorizontalCenteredHeroCarouselProps, composer: Composer, changed: Int) {
    (heroCarousel as ComposableLambda).invoke(scope, props, composer, 0)
  }

  /** Composes the picker into [composer]; its state lives in the composition, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(scope: ContentScope, props: DateTimePickerProps, onDateSelected: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    (dateTimePicker as ComposableLambda).invoke(scope, props, { result: Any? -> onDateSelected.invoke(result) }, composer, 0)
  }
}

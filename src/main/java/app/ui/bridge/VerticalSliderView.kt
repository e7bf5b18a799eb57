package app.ui.bridge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.SliderState
import androidx.compose.material3.VerticalSlider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import expo.modules.ui.VerticalSliderProps
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's vertical slider: material3's vertical slider over the props' value in min..max, its
 * steps, direction and enabled flag; the thumb keeps within the lower and upper limits, and each
 * value it is moved to goes to JavaScript as `onValueChanged {value}`.
 */
object VerticalSliderView {
  private val slider: @Composable (ContentScope, VerticalSliderProps) -> Unit = { scope, props -> VerticalSlider(scope, props) }

  /** Composes the slider into [composer], the form the view content calls it in. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(scope: ContentScope, props: VerticalSliderProps, composer: Composer, changed: Int) {
    (slider as ComposableLambda).invoke(scope, props, composer, 0)
  }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun VerticalSlider(scope: ContentScope, props: VerticalSliderProps) {
  val low = props.lowerLimit ?: props.min
  val high = props.upperLimit ?: props.max
  val state = remember(props.min, props.max, props.steps) { SliderState(props.value.coerceIn(low, high), props.steps, valueRange = props.min..props.max) }
  LaunchedEffect(state, props.value, low, high) { state.value = props.value.coerceIn(low, high) }
  state.onValueChange = { value ->
    state.value = value.coerceIn(low, high)
    scope.eventDispatcher("onValueChanged", mapOf("value" to state.value))
  }
  VerticalSlider(
    state = state,
    modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher),
    enabled = props.enabled,
    reverseDirection = props.reverseDirection,
  )
}

package expo.modules.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import app.ui.bridge.HostViewLayoutMeasurePolicy
import expo.modules.kotlin.views.ShadowNodeProxy

/**
 * Expo UI's host: the React Native view that a Compose tree is rendered in. It lays its content out
 * with [HostViewLayoutMeasurePolicy], offering the viewport's size where React Native gives none,
 * and reports the content's size to its shadow node.
 */
class HostView(context: Context) : FrameLayout(context) {
  /** The props JavaScript sets, as states the layout reads. */
  class Props {
    val useViewportSizeMeasurement: MutableState<Boolean> = mutableStateOf(false)
  }

  val props = Props()
  val shadowNodeProxy = ShadowNodeProxy()
  private val content = mutableStateOf<@Composable () -> Unit>({})
  private val composeView = ComposeView(context).also { addView(it) }

  init {
    composeView.setContent {
      val metrics = resources.displayMetrics
      Layout(content.value, measurePolicy = HostViewLayoutMeasurePolicy(this, metrics.widthPixels, metrics.heightPixels, LocalDensity.current))
    }
  }

  fun setProps(values: Map<String, Any?>) {
    (values["useViewportSizeMeasurement"] as? Boolean)?.let { props.useViewportSizeMeasurement.value = it }
  }

  /** The Compose tree the host shows. */
  fun setContent(content: @Composable () -> Unit) {
    this.content.value = content
  }

  /** Once React Native set all props, the content is measured again with them. */
  fun onViewDidUpdateProps() {
    composeView.requestLayout()
  }
}

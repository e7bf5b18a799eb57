package expo.modules.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import app.ui.bridge.HostViewLayoutMeasurePolicy
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.kotlin.views.ShadowNodeProxy

/**
 * Expo UI's host: the React Native view that a Compose tree is rendered in. It lays its content out
 * with [HostViewLayoutMeasurePolicy], offering the viewport's size where React Native gives none,
 * and reports the content's size to its shadow node. Its content is the Expo views JavaScript nests
 * in it, in order.
 */
class HostView(context: Context) : FrameLayout(context) {
  /** The props JavaScript sets, as states the layout reads. */
  class Props {
    val useViewportSizeMeasurement: MutableState<Boolean> = mutableStateOf(false)
  }

  val props = Props()
  val shadowNodeProxy = ShadowNodeProxy()
  private val nested = mutableStateListOf<ExpoComposeView>()
  private val composeView = ComposeView(context).also { addView(it) }

  init {
    composeView.setContent {
      val metrics = resources.displayMetrics
      Layout({ for (view in nested) key(view) { view.Composed() } }, measurePolicy = HostViewLayoutMeasurePolicy(this, metrics.widthPixels, metrics.heightPixels, LocalDensity.current))
    }
  }

  fun setProps(values: Map<String, Any?>) {
    (values["useViewportSizeMeasurement"] as? Boolean)?.let { props.useViewportSizeMeasurement.value = it }
  }

  override fun onViewAdded(child: View) {
    super.onViewAdded(child)
    if (child is ExpoComposeView) nested.add((0 until indexOfChild(child)).count { getChildAt(it) is ExpoComposeView }, child)
  }

  override fun onViewRemoved(child: View) {
    super.onViewRemoved(child)
    nested.remove(child)
  }

  /** Once React Native set all props, the content is measured again with them. */
  fun onViewDidUpdateProps() {
    composeView.requestLayout()
  }
}

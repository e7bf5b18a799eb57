package app.ui.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.ui.layout.PlacementBlock
import app.view.ShadowNodeSizeUpdate
import expo.modules.ui.HostView

/**
 * Measure policy for the content of a [HostView].
 *
 * When `useViewportSizeMeasurement` is enabled, an unbounded (`Int.MAX_VALUE`) or zero
 * maximum width/height is replaced by [defaultWidth]/[defaultHeight] before the children
 * are measured. If the incoming maximum width or height is `0`, the measured content size
 * (in dp) is then reported to the host's shadow node for those axes; an axis whose
 * maximum was not `0` is reported as `NaN`.
 *
 * The layout always takes the largest child width and the largest child height.
 */
class HostViewLayoutMeasurePolicy(
  @JvmField val hostView: HostView,
  @JvmField val defaultWidth: Int,
  @JvmField val defaultHeight: Int,
  @JvmField val density: Density,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // This is read on every measure pass, so a change takes effect on the next measurement.
    val useViewportBounds = hostView.props.useViewportSizeMeasurement.value
    // Offer the default size along any axis whose maximum is unbounded or zero,
    // so children are not measured against it.
    val childConstraints = Constraints(
      minWidth = constraints.minWidth,
      maxWidth = if (
        useViewportBounds && (constraints.maxWidth == Int.MAX_VALUE || constraints.maxWidth == 0)
      ) {
        // The substituted value keeps the incoming minWidth. It must not be below minWidth,
        // because Constraints rejects a maximum smaller than its minimum.
        defaultWidth
      } else {
        constraints.maxWidth
      },
      minHeight = constraints.minHeight,
      maxHeight = if (
        useViewportBounds && (constraints.maxHeight == Int.MAX_VALUE || constraints.maxHeight == 0)
      ) {
        defaultHeight
      } else {
        constraints.maxHeight
      }
    )
    // Every child gets the same constraints, so children are measured independently of one
    // another.
    val placeables = measurables.map { it.measure(childConstraints) }
    // With no children, both content dimensions are 0.
    val contentWidth = placeables.maxOfOrNull { it.width } ?: 0
    val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
    // Report the measured size to the shadow node for each axis whose maximum was 0.
    if (useViewportBounds && (constraints.maxWidth == 0 || constraints.maxHeight == 0)) {
      // Converts pixels to dp for the shadow node. For example, 300 px at density 2.0 gives 150.0.
      val widthDp = with(density) { contentWidth.toDp() }.value.toDouble()
      val heightDp = with(density) { contentHeight.toDp() }.value.toDouble()
      val shadowNodeProxy = hostView.shadowNodeProxy
      // Dispatching happens during measurement, so a later measure pass with a 0 maximum
      // dispatches again.
      shadowNodeProxy.dispatch(
        ShadowNodeSizeUpdate(
          proxy = shadowNodeProxy,
          width = if (constraints.maxWidth == 0) widthDp else Double.NaN,
          height = if (constraints.maxHeight == 0) heightDp else Double.NaN
        )
      )
    }
    // The reported size is the content size, not the incoming constraints.
    return layout(contentWidth, contentHeight, emptyMap(), PlacementBlock(3, placeables))
  }
}

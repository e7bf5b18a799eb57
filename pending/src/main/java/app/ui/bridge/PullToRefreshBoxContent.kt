package app.ui.bridge

import app.ui.support.ColorConverter
import app.ui.support.ContentScope
import expo.modules.ui.PullToRefreshBoxProps
import kotlin.jvm.functions.Function3

/**
 * Draws the pull-to-refresh indicator with colors from props. Colors left unset in props fall back
 * to the theme's color scheme.
 */
class PullToRefreshBoxContent(
  val props: PullToRefreshBoxProps,
  val scope: ContentScope,
  val state: w1.t_2,
  val isRefreshing: Boolean,
) : Function3<Q0.u_2, y1.m, Int, Unit> {
  override fun invoke(boxScope: Q0.u_2, composer: y1.m, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x11) == 16) {
      val skippingComposer = composer as app.compose.H_2
      if (skippingComposer.A()) {
        skippingComposer.R()
        return
      }
    }
    val defaults = w1.h_2.a
    // Indicator modifiers are built with the scope's compose scope, host context and event
    // dispatcher.
    val modifier = props.indicator.modifiers.let {
      ModifierDefaults.build(it, scope.composeScope, scope.hostContext, scope.eventDispatcher, composer, 0b1000000)
    }
    val color = ColorConverter.convert(props.indicator.color)
    val composerImpl = composer as app.compose.H_2
    composerImpl.X(151482146)
    // Without an explicit color, use the theme's color scheme.
    val contentColor = if (color == null) (composerImpl.j(s1.h4_2.b) as s1.f4_2).a.a else color.a
    composerImpl.p(false)
    val containerColorValue = ColorConverter.convert(props.indicator.containerColor)
    composerImpl.X(151485336)
    // Uses the same fallback as contentColor, but reads field G of the color scheme instead of a.
    val containerColor =
      if (containerColorValue == null) (composerImpl.j(s1.h4_2.b) as s1.f4_2).a.G else containerColorValue.a
    composerImpl.p(false)
    // Both trailing floats are passed as 0.0f and the flags as 0.
    defaults.b(state, isRefreshing, modifier, containerColor, contentColor, 0.0f, 0.0f, composer, 0)
  }
}

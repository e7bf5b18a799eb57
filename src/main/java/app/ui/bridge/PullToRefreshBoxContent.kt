@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui.bridge

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import app.ui.support.PullToRefreshIndicators
import app.ui.support.toColor
import expo.modules.ui.PullToRefreshBoxProps
import modifiers.ModifierCalls
import views.ContentScope
import kotlin.jvm.functions.Function3

/**
 * Draws the pull-to-refresh indicator with colors from props. Colors left unset in props fall back
 * to the theme's color scheme.
 */
class PullToRefreshBoxContent(
  val props: PullToRefreshBoxProps,
  val scope: ContentScope,
  val state: PullToRefreshState,
  val isRefreshing: Boolean,
) : Function3<BoxScope, Composer, Int, Unit> {
  override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x11) == 16) {
      val skippingComposer = composer as Composer
      if (skippingComposer.skipping) {
        skippingComposer.skipToGroupEnd()
        return
      }
    }
    val defaults = PullToRefreshIndicators
    // Indicator modifiers are built with the scope's compose scope, host context and event
    // dispatcher.
    val modifier = props.indicator.modifiers.let {
      ModifierCalls.applyModifiers(it, scope.appContext, scope.composableScope, scope.eventDispatcher, composer, 0b1000000)
    }
    val color = props.indicator.color.toColor()
    val composerImpl = composer as Composer
    composerImpl.startReplaceGroup(151482146)
    // Without an explicit color, use the theme's color scheme.
    val contentColor = if (color == null) (composerImpl.consume(LocalColorScheme) as ColorScheme).primary else color
    composerImpl.endReplaceGroup()
    val containerColorValue = props.indicator.containerColor.toColor()
    composerImpl.startReplaceGroup(151485336)
    // Uses the same fallback as contentColor, but reads the scheme's surfaceContainerHigh instead of primary.
    val containerColor =
      if (containerColorValue == null) (composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceContainerHigh else containerColorValue
    composerImpl.endReplaceGroup()
    // R8 left 0.0f in the places of the defaulted elevation and maxDistance, and no mask: the
    // defaults stay material3's.
    defaults.loadingIndicator(state, isRefreshing, modifier, containerColor, contentColor, composer, 0)
  }
}

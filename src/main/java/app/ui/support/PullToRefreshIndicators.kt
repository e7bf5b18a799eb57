/*
 * Exposes material3's pull-to-refresh loading indicator as a plain function that takes the
 * composer and a changed mask explicitly. The call goes through a stored composable lambda, which
 * is cast to the runtime's ComposableLambda and invoked with the caller's composer.
 */
package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's pull-to-refresh loading indicator in the form a Kotlin content handed the composer
 * calls it: composed into that composer through a composable lambda.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
object PullToRefreshIndicators {
  /**
   * loadingIndicator casts this to ComposableLambda, so it must stay a composable lambda value;
   * its five parameters map onto LoadingIndicator's arguments in the same order.
   */
  private val indicator: @Composable (PullToRefreshState, Boolean, Modifier, Color, Color) -> Unit =
    { state, isRefreshing, modifier, containerColor, color ->
      PullToRefreshDefaults.LoadingIndicator(state, isRefreshing, modifier, containerColor, color)
    }

  /**
   * The changed mask is ignored and 0 is passed on, so the runtime compares every argument itself
   * instead of relying on the caller's flags.
   */
  @Suppress("UNUSED_PARAMETER")
  fun loadingIndicator(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier, containerColor: Color, color: Color, composer: Composer, changed: Int) {
    (indicator as ComposableLambda).invoke(state, isRefreshing, modifier, containerColor, color, composer, 0)
  }
}

/*
 * Wraps material3's PlainTooltip, RichTooltip and the plain tooltip's default colours as plain
 * functions that take the composer explicitly. Each public function casts a stored composable
 * lambda to its runtime form and invokes it with the caller's composer and a changed mask of 0.
 * Content parameters arrive typed as Any and are cast back to composable function types inside the
 * lambdas, so any other value fails with ClassCastException during composition.
 */
package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3's tooltips and plain tooltip colours in the form a Kotlin content handed the composer
 * calls them: composed into that composer through composable lambdas.
 * The contents are composable lambdas (`rememberComposableLambda`'s).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object TooltipCalls {
  /**
   * The content is cast to a no-argument composable. Both colours are passed by name and go to the
   * matching PlainTooltip parameters.
   */
  private val plain: @Composable (TooltipScope, Modifier, Color, Color, Any) -> Unit = { scope, modifier, contentColor, containerColor, content ->
    with(scope) { PlainTooltip(modifier, contentColor = contentColor, containerColor = containerColor, content = content as @Composable () -> Unit) }
  }

  private val rich: @Composable (TooltipScope, Modifier, Any?, Any?, RichTooltipColors, Any) -> Unit = { scope, modifier, title, action, colors, text ->
    with(scope) {
      // The title and the action may be null and are passed through as null; only the text must be
      // a composable.
      RichTooltip(modifier, title as (@Composable () -> Unit)?, action as (@Composable () -> Unit)?, colors = colors, text = text as @Composable () -> Unit)
    }
  }

  /**
   * These colour lambdas read TooltipDefaults, which can only be read during composition, so they
   * are called with a composer below.
   */
  private val containerColor: @Composable () -> Color = { TooltipDefaults.plainTooltipContainerColor }
  private val contentColor: @Composable () -> Color = { TooltipDefaults.plainTooltipContentColor }

  /**
   * The changed mask is ignored and 0 is passed on, so the runtime compares every argument itself.
   */
  fun plainTooltip(scope: TooltipScope, modifier: Modifier, contentColor: Color, containerColor: Color, content: Any, composer: Composer, changed: Int) {
    (plain as ComposableLambda).invoke(scope, modifier, contentColor, containerColor, content, composer, 0)
  }

  fun richTooltip(scope: TooltipScope, modifier: Modifier, title: Any?, action: Any?, colors: RichTooltipColors, text: Any, composer: Composer, changed: Int) {
    (rich as ComposableLambda).invoke(scope, modifier, title, action, colors, text, composer, 0)
  }

  /**
   * A composable lambda with no parameters is called here as a function of the composer and a
   * changed int, rather than through ComposableLambda.invoke.
   */
  fun plainTooltipContainerColor(composer: Composer): Color = (containerColor as (Composer, Int) -> Color)(composer, 0)

  fun plainTooltipContentColor(composer: Composer): Color = (contentColor as (Composer, Int) -> Color)(composer, 0)
}

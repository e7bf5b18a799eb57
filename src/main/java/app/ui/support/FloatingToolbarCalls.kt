/*
 * Lets callers that hold colours as packed longs and pass the composer by hand reach Material 3's
 * expressive floating toolbar. First, vibrantColors or standardColors builds a
 * FloatingToolbarColors from four longs. toolbarWithFab then takes those colours, the floating
 * action button, the row content and the optional settings, and composes the horizontal toolbar
 * into the given composer. Each public method casts its stored composable lambda so that it can
 * invoke it with that explicit composer.
 */
package app.ui.support

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.FloatingToolbarHorizontalFabPosition
import androidx.compose.material3.FloatingToolbarScrollBehavior
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Forwarder: material3 1.5.0-alpha13's floating toolbar members that
 * Java reaches only under names it can't write: `FloatingToolbarDefaults.vibrantFloatingToolbarColors-ro_MJ88`,
 * `standardFloatingToolbarColors-ro_MJ88` (whose bodies R8 had inlined: the colour scheme's cached
 * defaults, then `FloatingToolbarColors.copy-jRlVdoo`) and `HorizontalFloatingToolbar-ekznXB8`, the
 * toolbar with a floating action button, in R8's shape (always expanded); its null and zero
 * arguments are the defaulted ones of the call R8 left: they take FloatingToolbarDefaults'.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object FloatingToolbarCalls {
  /**
   * Each Long is a Compose Color's packed value carried as a signed long and read back through
   * toULong, so a colour's bits pass through unchanged.
   */
  private val vibrant: @Composable (Long, Long, Long, Long) -> FloatingToolbarColors =
    { a, b, c, d -> FloatingToolbarDefaults.vibrantFloatingToolbarColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong())) }

  private val standard: @Composable (Long, Long, Long, Long) -> FloatingToolbarColors =
    { a, b, c, d -> FloatingToolbarDefaults.standardFloatingToolbarColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong())) }

  /**
   * A zero elevation means Material's WithFab default, so 0f and an unset value give the same
   * shadow, while 3f gives 3.dp. A fabPosition of 0 puts the button at the End, and every other
   * value puts it at the Start.
   */
  private val withFab: @Composable (Function2<Composer, Int, Any?>, Modifier, FloatingToolbarColors, PaddingValues?, FloatingToolbarScrollBehavior?, Shape?, Int, FiniteAnimationSpec<Float>?, Float, Float, Function3<RowScope, Composer, Int, Any?>) -> Unit =
    { fab, modifier, colors, contentPadding, scrollBehavior, shape, fabPosition, animationSpec, expandedShadowElevation, collapsedShadowElevation, content ->
      HorizontalFloatingToolbar(
        expanded = true,
        floatingActionButton = { fab(currentComposer, 0) },
        modifier = modifier,
        colors = colors,
        contentPadding = contentPadding ?: FloatingToolbarDefaults.ContentPadding,
        scrollBehavior = scrollBehavior,
        shape = shape ?: FloatingToolbarDefaults.ContainerShape,
        floatingActionButtonPosition = if (fabPosition == 0) FloatingToolbarHorizontalFabPosition.End else FloatingToolbarHorizontalFabPosition.Start,
        animationSpec = animationSpec ?: FloatingToolbarDefaults.animationSpec(),
        expandedShadowElevation = if (expandedShadowElevation != 0f) expandedShadowElevation.dp else FloatingToolbarDefaults.ContainerExpandedElevationWithFab,
        collapsedShadowElevation = if (collapsedShadowElevation != 0f) collapsedShadowElevation.dp else FloatingToolbarDefaults.ContainerCollapsedElevationWithFab,
        content = { content(this, currentComposer, 0) },
      )
    }

  /**
   * At run time a composable lambda of four arguments is a Function6, with the composer and a
   * changed int following its own arguments, which is why this cast holds. Passing 0 leaves every
   * argument's change state unknown.
   */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun vibrantColors(toolbarContainerColor: Long, toolbarContentColor: Long, fabContainerColor: Long, fabContentColor: Long, composer: Composer): FloatingToolbarColors =
    (vibrant as Function6<Long, Long, Long, Long, Composer, Int, FloatingToolbarColors>)(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor, composer, 0)

  /**
   * Uses the same call shape as vibrantColors, for the standard palette.
   */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun standardColors(toolbarContainerColor: Long, toolbarContentColor: Long, fabContainerColor: Long, fabContentColor: Long, composer: Composer): FloatingToolbarColors =
    (standard as Function6<Long, Long, Long, Long, Composer, Int, FloatingToolbarColors>)(toolbarContainerColor, toolbarContentColor, fabContainerColor, fabContentColor, composer, 0)

  /**
   * A composable lambda of eleven arguments takes two changed ints, one for each group of up to
   * ten arguments, so invoke gets two zeros. The caller's changed value is not used.
   */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun toolbarWithFab(fab: Function2<Composer, Int, Any?>, modifier: Modifier, colors: FloatingToolbarColors, contentPadding: PaddingValues?, scrollBehavior: FloatingToolbarScrollBehavior?, shape: Shape?, fabPosition: Int, animationSpec: FiniteAnimationSpec<Float>?, expandedShadowElevation: Float, collapsedShadowElevation: Float, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
    (withFab as ComposableLambda).invoke(fab, modifier, colors, contentPadding, scrollBehavior, shape, fabPosition, animationSpec, expandedShadowElevation, collapsedShadowElevation, content, composer, 0, 0)
  }
}

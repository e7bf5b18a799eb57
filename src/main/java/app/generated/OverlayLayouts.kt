package app.generated

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.material3.FloatingToolbarDefaults
import androidx.compose.material3.FloatingToolbarScrollBehavior
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The renamer's name for material3 1.5.0-alpha13's floating toolbar without a floating action
 * button, `HorizontalFloatingToolbar` (bytecode `HorizontalFloatingToolbar-LJWHXA8`, which Java can't
 * name), in R8's shape: always expanded, no leading or trailing content. Hands on to it, composed
 * into the caller's composer; the null padding and shape and the zero elevations are the defaulted
 * arguments of the call R8 left: they take FloatingToolbarDefaults'.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object OverlayLayouts {
  private val toolbar: @Composable (Modifier, FloatingToolbarColors, PaddingValues?, FloatingToolbarScrollBehavior?, Shape?, Float, Float, Function3<RowScope, Composer, Int, Any?>) -> Unit =
    { modifier, colors, contentPadding, scrollBehavior, shape, expandedShadowElevation, collapsedShadowElevation, content ->
      HorizontalFloatingToolbar(
        expanded = true,
        modifier = modifier,
        colors = colors,
        contentPadding = contentPadding ?: FloatingToolbarDefaults.ContentPadding,
        scrollBehavior = scrollBehavior,
        shape = shape ?: FloatingToolbarDefaults.ContainerShape,
        expandedShadowElevation = if (expandedShadowElevation != 0f) expandedShadowElevation.dp else FloatingToolbarDefaults.ContainerExpandedElevation,
        collapsedShadowElevation = if (collapsedShadowElevation != 0f) collapsedShadowElevation.dp else FloatingToolbarDefaults.ContainerCollapsedElevation,
        content = { content(this, currentComposer, 0) },
      )
    }

  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun box(modifier: Modifier, colors: FloatingToolbarColors, contentPadding: PaddingValues?, scrollBehavior: FloatingToolbarScrollBehavior?, shape: Shape?, expandedShadowElevation: Float, collapsedShadowElevation: Float, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
    (toolbar as ComposableLambda).invoke(modifier, colors, contentPadding, scrollBehavior, shape, expandedShadowElevation, collapsedShadowElevation, content, composer, 0)
  }
}

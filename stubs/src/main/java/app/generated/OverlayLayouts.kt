/*
 * Stand-in for the floating toolbar of a material3 later than any served (1.4.0, the newest served,
 * has none, `unzip -l`), as app.generated.BoxLayoutLambda restarts it: Material 3's surface in the
 * given shape and first shadow elevation, holding the content in a row inside the content padding.
 * No member of its colours or scroll behaviour is read (BoxAlignment, ExitBehaviorState), so the
 * surface takes its default colour and the toolbar stays in place on scroll.
 */
package app.generated

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object OverlayLayouts {
  @JvmStatic
  @Composable
  @Suppress("UNUSED_PARAMETER")
  fun box(modifier: Modifier, colors: BoxAlignment, contentPadding: PaddingValues, scrollBehavior: ExitBehaviorState?, shape: Shape, expandedShadowElevation: Float, collapsedShadowElevation: Float, content: ComposableLambda) {
    Surface(modifier = modifier, shape = shape, shadowElevation = expandedShadowElevation.dp) {
      Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        content.invoke(this, currentComposer, 0)
      }
    }
  }
}

package app.ui.surface

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.bridge.ContentLambda
import app.ui.bridge.ModifierDefaults
import app.ui.scope.ContentScope
import app.ui.support.ColorConverter
import app.ui.support.ShapeConverter
import expo.modules.ui.SurfaceProps

class SurfaceAnimations(val direction: Int) {

    companion object {
        /**
         * Overload precedence: a non-null checked gives a toggleable surface, else a non-null
         * selected gives a selectable one, else clickable, else a plain non-interactive surface.
         */
        @JvmStatic
        @Composable
        fun RenderSurface(scope: ContentScope, props: SurfaceProps, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
            val modifier = ModifierDefaults.applyModifiers(props.modifiers, scope.context, scope.owner, scope.events)
            val color = props.color?.let { ColorConverter.toComposeColor(it) }
                ?: MaterialTheme.colorScheme.surface
            // Derived from the final surface color, so a custom color without contentColor still
            // gets matching content.
            val contentColor = props.contentColor?.let { ColorConverter.toComposeColor(it) }
                ?: contentColorFor(color)
            // Rebuilt only when props.shape changes; a shape that cannot be converted falls back
            // to a rectangle.
            val shape = remember(props.shape) {
                ShapeConverter.toShape(props.shape) ?: RectangleShape
            }
            // Missing elevations mean a flat surface at 0 dp.
            val tonalElevation = props.tonalElevation ?: 0f
            val shadowElevation = props.shadowElevation ?: 0f
            val outlineColor = MaterialTheme.colorScheme.outline
            // Also keyed on the outline color, so a theme change recolors a border with no color
            // of its own. No border prop means no border.
            val border = remember(props.border, outlineColor) {
                props.border?.let { BorderStroke(it.width.dp, ColorConverter.toComposeColorOrNull(it.color) ?: outlineColor) }
            }
            val content: @Composable () -> Unit = { ContentLambda(scope) }
            when {
                props.checked != null -> Surface(props.checked!!, { onCheckedChange(it) }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                props.selected != null -> Surface(props.selected!!, { onClick() }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                props.clickable -> Surface({ onClick() }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                else -> Surface(modifier, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, content)
            }
        }
    }

    // 0 slides vertically, 1 slides to the left, anything else slides to the right
    fun animateSlide(view: View, distance: Int): ViewPropertyAnimator = when (this.direction) {
        0 -> view.animate().translationY(distance.toFloat())
        1 -> view.animate().translationX((-distance).toFloat())
        else -> view.animate().translationX(distance.toFloat())
    }
}

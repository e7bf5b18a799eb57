/*
 * Renders a Material3 Surface in Jetpack Compose from SurfaceProps, and separately slides Android
 * views with a property animator. renderSurface is the entry point that takes an explicit
 * Composer; it invokes the stored lambda, which calls RenderSurface. RenderSurface resolves
 * colors, shape, elevations and border from the props, using theme fallbacks where a prop is
 * missing. It then picks a Surface overload by whether the surface is checkable, selectable,
 * clickable or static. animateSlide uses the constructor's direction to choose the axis and sign
 * of the slide.
 */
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.support.toComposeColor
import app.ui.support.toShape
import modifiers.ModifierRegistry
import views.ContentScope
import expo.modules.ui.SurfaceProps

class SurfaceAnimations(val direction: Int) {

    companion object {
        /**
         * Held as a value so renderSurface can invoke it with a composer it is given.
         */
        private val surface: @Composable (ContentScope, SurfaceProps, () -> Unit, (Boolean) -> Unit) -> Unit =
            { scope, props, onClick, onCheckedChange -> RenderSurface(scope, props, onClick, onCheckedChange) }

        /** [RenderSurface] composed into [composer], the form the view content calls it in. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun renderSurface(scope: ContentScope, props: SurfaceProps, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
            (surface as ComposableLambda).invoke(scope, props, onClick, onCheckedChange, composer, 0)
        }

        @JvmStatic
        @Composable
        fun RenderSurface(scope: ContentScope, props: SurfaceProps, onClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
            // The props' modifier list is resolved against the scope's app context, composable
            // scope and event dispatcher.
            val modifier = ModifierRegistry.applyModifiers(props.modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)
            val color = props.color?.toComposeColor()
                ?: MaterialTheme.colorScheme.surface
            // Without an explicit content color, contentColorFor derives one from the already
            // resolved surface color.
            val contentColor = props.contentColor?.toComposeColor()
                ?: contentColorFor(color)
            // Remembered per props.shape, so the shape is rebuilt only when that prop changes; a
            // shape that cannot be converted falls back to a rectangle.
            val shape = remember(props.shape) {
                props.shape.toShape() ?: RectangleShape
            }
            // A missing elevation becomes 0, giving a flat surface with no tonal tint or shadow.
            val tonalElevation = props.tonalElevation ?: 0f
            val shadowElevation = props.shadowElevation ?: 0f
            val outlineColor = MaterialTheme.colorScheme.outline
            // Keyed on the theme outline color as well, because a border without its own color
            // uses it; width 2 with no color gives a 2.dp outline-colored stroke, and no border
            // prop gives no border.
            val border = remember(props.border, outlineColor) {
                props.border?.let { BorderStroke(it.width.dp, it.color?.toComposeColor() ?: outlineColor) }
            }
            val content: @Composable () -> Unit = { ContentLambda(scope)(currentComposer, 0) }
            when {
                // Branch order sets precedence: checked beats selected, which beats clickable, so
                // a surface with both checked and selected set acts as a toggle and never calls
                // onClick.
                props.checked != null -> Surface(checked = props.checked!!, onCheckedChange = { onCheckedChange(it) }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                props.selected != null -> Surface(selected = props.selected!!, onClick = { onClick() }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                // The static overload below takes no enabled flag, so props.enabled affects only
                // the three interactive forms.
                props.clickable -> Surface({ onClick() }, modifier, props.enabled, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, null, content)
                else -> Surface(modifier, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, border, content)
            }
        }
    }

    // 0 slides vertically, 1 slides to the left, anything else slides to the right
    fun animateSlide(view: View, distance: Int): ViewPropertyAnimator = when (this.direction) {
        // Distance 100 moves the view down by 100 here; the left case negates it to translationX
        // -100.
        0 -> view.animate().translationY(distance.toFloat())
        1 -> view.animate().translationX((-distance).toFloat())
        else -> view.animate().translationX(distance.toFloat())
    }
}

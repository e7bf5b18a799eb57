/*
 * Renders a material3 RadioButton from a props object. Each of its four colour fields becomes a
 * Compose colour, its modifier list becomes a Modifier through ModifierRegistry, and the click
 * handler is passed through as given. radioButton calls the composable through a stored lambda
 * cast to ComposableLambda and hands it the caller's composer. A separate helper tests strings for
 * letters or non-ASCII characters.
 */
package app.ui.support

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import expo.modules.ui.RadioButtonProps
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import modifiers.ModifierRegistry
import views.ContentScope

object RadioButtons {
    @Composable
    @JvmStatic
    fun RadioButton(context: ContentScope, props: RadioButtonProps, onClick: (() -> Unit)?) {
        val selected = props.selected
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = ModifierRegistry.applyModifiers(props.modifiers, context.appContext, context.composableScope, context.eventDispatcher),
            enabled = props.enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = props.colors.selectedColor.toComposeColor(),
                unselectedColor = props.colors.unselectedColor.toComposeColor(),
                disabledSelectedColor = props.colors.disabledSelectedColor.toComposeColor(),
                disabledUnselectedColor = props.colors.disabledUnselectedColor.toComposeColor()
            )
        )
    }

    /**
     * The cast in radioButton requires this value to be a ComposableLambda at run time; changed is
     * not forwarded, and 0 is passed in its place.
     */
    private val radioButton: @Composable (ContentScope, RadioButtonProps, (() -> Unit)?) -> Unit = { context, props, onClick -> RadioButton(context, props, onClick) }

    /** [RadioButton] composed into [composer], the form the view content calls it in. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun radioButton(context: ContentScope, props: RadioButtonProps, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
        (radioButton as ComposableLambda).invoke(context, props, onClick, composer, 0)
    }

    /**
     * Returns true at the first character that is at or above U+0080 or is a letter, so "12-3"
     * gives false, "a1" gives true, and the empty string gives false.
     */
    @JvmStatic
    fun hasLetterOrNonAscii(text: String): Boolean {
        for (c in text) {
            if (c >= '\u0080' || Character.isLetter(c)) {
                return true
            }
        }
        return false
    }
}

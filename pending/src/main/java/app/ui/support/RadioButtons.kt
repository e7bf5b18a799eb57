package app.ui.support

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import app.ui.bridge.ModifierDefaults
import expo.modules.ui.RadioButtonProps
import views.ViewContext

object RadioButtons {
    @Composable
    @JvmStatic
    fun RadioButton(context: ViewContext, props: RadioButtonProps, onClick: () -> Unit) {
        val selected = props.selected
        // The button does not toggle itself. Clicking only calls onClick, so the caller must
        // change props.selected to show a new state.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = ModifierDefaults.prepare(props.modifiers, context.rowScope, context.columnScope, context.boxScope),
            enabled = props.enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = ColorConverter.toComposeColor(props.colors.selectedColor),
                unselectedColor = ColorConverter.toComposeColor(props.colors.unselectedColor),
                disabledSelectedColor = ColorConverter.toComposeColor(props.colors.disabledSelectedColor),
                disabledUnselectedColor = ColorConverter.toComposeColor(props.colors.disabledUnselectedColor)
            )
        )
    }

    @JvmStatic
    fun hasLetterOrNonAscii(text: String): Boolean {
        for (c in text) {
            // True for any char at or above U+0080, letter or not, and for ASCII letters. "12-3"
            // and "" give false; "a1" and "é" give true.
            if (c >= '\u0080' || Character.isLetter(c)) {
                return true
            }
        }
        return false
    }
}

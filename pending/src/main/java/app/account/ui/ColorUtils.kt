/*
 * Provides composable helpers that start a screen-state effect and size a bottom spacer, and a
 * lookup that returns a theme attribute's resolved integer data.
 */
package app.account.ui

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.layout.DefaultsHelper
import app.layout.FillMaxSizeModifier
import app.modifier.ModifierCompanion
import app.state.LocalDensityHolder
import app.state.ScreenState
import app.ui.effects.screenStateEffect
import app.ui.style.ButtonStyle2

object ColorUtils {

    @Composable
    fun ApplyThemeEffect(enable: Boolean) {
        if (enable) {
            val screenState = LocalDensityHolder.LocalScreenState.current
            // The effect is keyed on Unit, so it starts once when this branch enters composition
            // and is cancelled if enable turns false.
            LaunchedEffect(Unit) {
                screenStateEffect(screenState as ScreenState)
            }
        }
    }

    @Composable
    fun BottomSpacer(offset: Float = 0.0f) {
        val h = (ButtonStyle2.Footer.height - offset)
        // Negative heights are floored to zero, so if Footer.height were 56 and offset 70, the
        // spacer gets height 0.
        val height = if (h < 0.0f) 0.0f else h
        DefaultsHelper.Spacer(FillMaxSizeModifier.height(ModifierCompanion.Default, height))
    }

    fun resolveColorAttr(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        val hasValue = context.getTheme().resolveAttribute(attr, typedValue, true)
        // When the theme lacks the attribute, a warning is logged and 0 is returned.
        if (hasValue) {
            return typedValue.data
        }
        Log.w("ColorUtils", "[RNScreens] Failed to resolve color attribute. Falling back to 0.")
        return 0
    }
}

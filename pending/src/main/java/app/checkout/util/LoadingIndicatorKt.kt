/*
 * Composable that prepares a loading icon button's state and ripple theme, then delegates
 * rendering to LoadingIconButtonContent. It reads the view, density and theme colors from
 * composition locals, remembers a click tracker, an indicator size state and a style-specific
 * gradient brush, and animates a loading alpha from selected. Ripple color and alpha are derived
 * from the style and provided as LocalRippleConfiguration around the content call. Only the
 * primary and secondary chip styles are handled; any other style throws
 * NoWhenBranchMatchedException.
 */
package app.checkout.util

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.graphics.gradientBrush
import app.theme.ColorTokens
import app.theme.Theme
import app.ui4.HighContrastRippleAlpha
import app.ui4.LocalRippleConfiguration
import app.ui4.LowContrastRippleAlpha
import app.ui4.RippleConfiguration

/**
 * Starting value of the indicator size state, which is passed on as mutable state.
 */
val DefaultIndicatorSize = 24.dp

@Composable
public fun LoadingIconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    style: ChipStyle = PrimaryChipStyle.Instance,
    variant: ChipStyle = RegularChipStyle.Instance,
    enabled: Boolean = true,
    selected: Boolean = false,
    content: ComposableLambda
) {
    val currentView = LocalView.current
    val density = LocalDensity.current
    val colorScheme = Theme.colorsLocal.current
    val clickTracker = remember { ClickTracker() }
    val indicatorSize = remember { mutableStateOf(DefaultIndicatorSize) }
    // Animates to 1 when selected and to 0 otherwise; the State object is passed on, so readers
    // see each animated frame.
    val loadingAlpha = animateFloatAsState(if (selected) 1.0f else 0.0f, label = "LoadingIndicatorAlpha")
    // Remembered without keys, so the brush is built once from the first style and color scheme
    // and keeps those colors after either changes.
    val indicatorBrush = remember {
        when (style) {
            PrimaryChipStyle.Instance -> gradientBrush(
                listOf(colorScheme.primaryGradientStart, colorScheme.primaryGradientEnd)
            )
            SecondaryChipStyle.Instance -> gradientBrush(
                listOf(colorScheme.secondaryGradientStart, colorScheme.secondaryGradientEnd)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Unlike the brush, this is recomputed on every composition.
    val rippleColor = when (style) {
        PrimaryChipStyle.Instance -> ColorTokens.PrimaryRipple
        SecondaryChipStyle.Instance -> Theme.colorsLocal.current.secondaryGradientEnd
        else -> throw NoWhenBranchMatchedException()
    }

    // Ripple alpha follows the contrast of the style's content color.
    val contentColor by rememberUpdatedState(style.colors().contentColor)
    // White content (luminance 1.0) exceeds 0.5 and takes HighContrastRippleAlpha; black (0.0)
    // takes LowContrastRippleAlpha.
    val rippleAlpha = if (contentColor.luminance() > 0.5f) HighContrastRippleAlpha else LowContrastRippleAlpha

    // Ripples drawn inside this scope pick up this color and alpha.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(rippleColor, rippleAlpha)) {
        LoadingIconButtonContent(
            style,
            clickTracker,
            selected,
            currentView,
            onClick,
            modifier,
            enabled,
            density,
            content,
            indicatorBrush,
            loadingAlpha,
            indicatorSize
        )
    }
}

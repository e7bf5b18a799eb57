/*
 * Stand-in for the theme defaults of a stripe-ui-core later than the served 20.47.3 (its
 * StripeThemeDefaults has no form insets, bottom sheet corners, heading style or button height)
 * and for the theme value types it gives: each value hands on to the served defaults where they
 * hold it.
 */
package app.ui.appearance

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.ui2.PrimaryButtonShape
import com.stripe.android.uicore.PrimaryButtonColors
import com.stripe.android.uicore.PrimaryButtonTypography
import com.stripe.android.uicore.StripeColors
import com.stripe.android.uicore.StripeThemeDefaults

object AppearanceDefaults {
    data class Shapes(val cornerRadius: Float, val bottomSheetCornerRadius: Float, val borderStrokeWidth: Float)

    data class Typography(
        val fontFamily: Int?,
        val fontSizeMultiplier: Float,
        val largeFontSize: TextUnit,
        val h1: TextStyle?,
    )

    data class PrimaryButtonStyle(
        val colorsLight: PrimaryButtonColors,
        val colorsDark: PrimaryButtonColors,
        val shape: PrimaryButtonShape,
        val typography: PrimaryButtonTypography,
    )

    val colorsLight: StripeColors = StripeThemeDefaults.colorsLight
    val colorsDark: StripeColors = StripeThemeDefaults.colorsDark

    // The bottom sheet's corners round as the others do.
    val shapes = Shapes(
        cornerRadius = StripeThemeDefaults.shapes.cornerRadius,
        bottomSheetCornerRadius = StripeThemeDefaults.shapes.cornerRadius,
        borderStrokeWidth = StripeThemeDefaults.shapes.borderStrokeWidth,
    )

    val typography = Typography(
        fontFamily = StripeThemeDefaults.typography.fontFamily,
        fontSizeMultiplier = StripeThemeDefaults.typography.fontSizeMultiplier,
        largeFontSize = StripeThemeDefaults.typography.largeFontSize,
        h1 = null,
    )

    // 48 dp is 20.47.3's primary button height (its stripe_paymentsheet_primary_button_height).
    val primaryButtonStyle = PrimaryButtonStyle(
        colorsLight = StripeThemeDefaults.primaryButtonStyle.colorsLight,
        colorsDark = StripeThemeDefaults.primaryButtonStyle.colorsDark,
        shape = PrimaryButtonShape(
            StripeThemeDefaults.primaryButtonStyle.shape.cornerRadius,
            StripeThemeDefaults.primaryButtonStyle.shape.borderStrokeWidth,
            48f,
        ),
        typography = StripeThemeDefaults.primaryButtonStyle.typography,
    )

    val formInsets = AppearanceSpacing(start = 0f, top = 0f, end = 0f, bottom = 0f)
}

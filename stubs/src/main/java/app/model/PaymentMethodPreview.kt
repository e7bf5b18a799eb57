/*
 * Stand-in for the appearance of a Stripe paymentsheet later than the served 20.47.3 (its
 * PaymentSheet.Appearance has no form or text field insets, section spacing, icon or input style,
 * bottom sheet corners, custom fonts or primary button height): the values that
 * app.account.ui.applyPaymentSheetAppearance reads. Colours are 20.47.3's.
 */
package app.model

import com.stripe.android.paymentsheet.PaymentSheet

class PaymentMethodPreview(
    val colorsLight: PaymentSheet.Colors,
    val colorsDark: PaymentSheet.Colors,
    val shapes: Shapes,
    val typography: Typography,
    val primaryButton: PrimaryButton,
    val formInsetValues: Insets,
    val sectionSpacing: Spacing,
    val iconStyle: Float,
    val textFieldInsets: Insets,
    val inputStyle: ButtonShape,
) {
    class Shapes(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float, val bottomSheetCornerRadiusDp: Float)

    class Typography(val sizeScaleFactor: Float, val fontResId: Int?, val custom: Custom)

    /** Fonts for single text styles; null keeps the theme's. */
    class Custom(val h1: BorderInfo?)

    class PrimaryButton(
        val colorsLight: PaymentSheet.PrimaryButtonColors,
        val colorsDark: PaymentSheet.PrimaryButtonColors,
        val shape: PrimaryButtonShape,
        val typography: PaymentSheet.PrimaryButtonTypography,
    )

    /** Null values fall back to the sheet's shapes and the default height. */
    class PrimaryButtonShape(val cornerRadiusDp: Float?, val borderStrokeWidthDp: Float?, val heightDp: Float?)

    class Insets(val start: Float, val top: Float, val end: Float, val bottom: Float)

    /** A negative spacing means unset. */
    class Spacing(val spacingDp: Float)
}

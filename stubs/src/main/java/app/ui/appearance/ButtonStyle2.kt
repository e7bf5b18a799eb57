/*
 * Stand-in for the theme of a stripe-ui-core later than the served 20.47.3 (its StripeTheme has
 * no insets, section spacing, icon or input style): the values
 * app.account.ui.applyPaymentSheetAppearance sets, starting from AppearanceDefaults; a value with
 * no default is null until set.
 */
package app.ui.appearance

import app.ui.support.ButtonStyles
import com.stripe.android.uicore.StripeColors

object ButtonStyle2 {
    var colorsLight: StripeColors = AppearanceDefaults.colorsLight
    var colorsDark: StripeColors = AppearanceDefaults.colorsDark
    var shapes: AppearanceDefaults.Shapes = AppearanceDefaults.shapes
    var typography: AppearanceDefaults.Typography = AppearanceDefaults.typography
    var primaryButtonStyle: AppearanceDefaults.PrimaryButtonStyle = AppearanceDefaults.primaryButtonStyle
    var formInsets: AppearanceSpacing = AppearanceDefaults.formInsets
    var sectionSpacing: Float? = null
    var iconStyle: Float? = null
    var textFieldInsets: AppearanceSpacing? = null
    var inputStyle: ButtonStyles? = null
}

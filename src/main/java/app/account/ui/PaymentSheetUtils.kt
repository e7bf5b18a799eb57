/*
 * Maps merchant appearance settings onto the app's UI. applyPaymentSheetAppearance copies a
 * PaymentMethodPreview's colors, shapes, typography, insets, spacing, and button and input styles
 * into the shared ButtonStyle2 fields, using toBorderStroke for the custom h1 style. The other
 * helpers check the default display for Dolby Vision HDR and map wallet types to wallet button
 * types.
 */
package app.account.ui

import android.content.Context
import android.hardware.display.DisplayManager
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.model.BorderInfo
import app.model.ButtonShape
import app.model.PaymentMethodPreview
import app.model.WalletButtonType
import app.ui.appearance.AppearanceDefaults
import app.ui.appearance.AppearanceSpacing
import app.ui.appearance.ButtonStyle2
import app.ui.support.ButtonStyles
import app.ui2.PrimaryButtonShape
import com.stripe.android.uicore.PrimaryButtonColors
import com.stripe.android.uicore.PrimaryButtonTypography
import payment.sheet.WalletType

/**
 * Returns true only when display id 0, the default display, exists, reports HDR, has capabilities
 * and lists type 1 among them; a display that lists only other HDR types gives false.
 */
@Suppress("DEPRECATION")
internal fun isHdrSupported(context: Context): Boolean {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val display = displayManager?.getDisplay(0)
    if (display == null || !display.isHdr) {
        return false
    }
    val capabilities = display.hdrCapabilities ?: return false
    var supportsHdr = false
    for (type in capabilities.supportedHdrTypes) {
        // 1 is Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
        if (type == 1) {
            supportsHdr = true
            break
        }
    }
    return supportsHdr
}

/**
 * A one-to-one mapping; the when has no else, so a new WalletType fails to compile until it is
 * mapped here.
 */
internal fun WalletType.toWalletButtonType(): WalletButtonType {
    val walletType = this
    return when (walletType) {
        WalletType.Link -> WalletButtonType.Link
        WalletType.GooglePay -> WalletButtonType.GooglePay
        WalletType.ShopPay -> WalletButtonType.ShopPay
    }
}

/**
 * Each call overwrites the global ButtonStyle2 fields, and each field starts from a copy of
 * AppearanceDefaults. Anything not set here therefore reverts to its default rather than keeping a
 * value from an earlier call.
 */
internal fun PaymentMethodPreview.applyPaymentSheetAppearance() {
    val primaryButton = this.primaryButton
    val lightColorSet = this.colorsLight
    // The light and dark sets are converted field by field in the same way. The Material colors
    // set only primary, surface, error and onSurface, leaving the rest to the lightColors and
    // darkColors defaults.
    ButtonStyle2.colorsLight = AppearanceDefaults.colorsLight.copy(
        component = Color(lightColorSet.component),
        componentBorder = Color(lightColorSet.componentBorder),
        componentDivider = Color(lightColorSet.componentDivider),
        onComponent = Color(lightColorSet.onComponent),
        subtitle = Color(lightColorSet.subtitle),
        placeholderText = Color(lightColorSet.placeholderText),
        appBarIcon = Color(lightColorSet.appBarIcon),
        materialColors = lightColors(
            primary = Color(lightColorSet.primary),
            surface = Color(lightColorSet.surface),
            error = Color(lightColorSet.error),
            onSurface = Color(lightColorSet.onSurface)
        )
    )
    val darkColorSet = this.colorsDark
    ButtonStyle2.colorsDark = AppearanceDefaults.colorsDark.copy(
        component = Color(darkColorSet.component),
        componentBorder = Color(darkColorSet.componentBorder),
        componentDivider = Color(darkColorSet.componentDivider),
        onComponent = Color(darkColorSet.onComponent),
        subtitle = Color(darkColorSet.subtitle),
        placeholderText = Color(darkColorSet.placeholderText),
        appBarIcon = Color(darkColorSet.appBarIcon),
        materialColors = darkColors(
            primary = Color(darkColorSet.primary),
            surface = Color(darkColorSet.surface),
            error = Color(darkColorSet.error),
            onSurface = Color(darkColorSet.onSurface)
        )
    )
    val shapes = this.shapes
    ButtonStyle2.shapes = AppearanceDefaults.shapes.copy(
        cornerRadius = shapes.cornerRadiusDp,
        bottomSheetCornerRadius = shapes.bottomSheetCornerRadiusDp,
        borderStrokeWidth = shapes.borderStrokeWidthDp
    )
    val typography = this.typography
    // Only h1 of the custom styles is carried over, and a null h1 stays null.
    ButtonStyle2.typography = AppearanceDefaults.typography.copy(
        fontFamily = typography.fontResId,
        fontSizeMultiplier = typography.sizeScaleFactor,
        h1 = typography.custom.h1?.toBorderStroke()
    )
    val defaultPrimaryButton = AppearanceDefaults.primaryButtonStyle
    // Null primary button values fall back: background to that mode's primary color, corner radius
    // and border width to the sheet shapes, height to the default button height, and font to the
    // sheet font. Font size is the explicit sp value, or else largeFontSize times sizeScaleFactor,
    // so a scale of 1.5 gives 1.5 times largeFontSize.
    ButtonStyle2.primaryButtonStyle = defaultPrimaryButton.copy(
        colorsLight = PrimaryButtonColors(
            background = Color(primaryButton.colorsLight.background ?: lightColorSet.primary),
            onBackground = Color(primaryButton.colorsLight.onBackground),
            border = Color(primaryButton.colorsLight.border),
            successBackground = Color(primaryButton.colorsLight.successBackgroundColor),
            onSuccessBackground = Color(primaryButton.colorsLight.onSuccessBackgroundColor)
        ),
        colorsDark = PrimaryButtonColors(
            background = Color(primaryButton.colorsDark.background ?: darkColorSet.primary),
            onBackground = Color(primaryButton.colorsDark.onBackground),
            border = Color(primaryButton.colorsDark.border),
            successBackground = Color(primaryButton.colorsDark.successBackgroundColor),
            onSuccessBackground = Color(primaryButton.colorsDark.onSuccessBackgroundColor)
        ),
        // PrimaryButtonShape is Java: its corner radius, border width and height, by position.
        shape = PrimaryButtonShape(
            primaryButton.shape.cornerRadiusDp ?: shapes.cornerRadiusDp,
            primaryButton.shape.borderStrokeWidthDp ?: shapes.borderStrokeWidthDp,
            primaryButton.shape.heightDp ?: defaultPrimaryButton.shape.height
        ),
        typography = PrimaryButtonTypography(
            fontFamily = primaryButton.typography.fontResId ?: typography.fontResId,
            fontSize = primaryButton.typography.fontSizeSp?.sp
                ?: (AppearanceDefaults.typography.largeFontSize * typography.sizeScaleFactor)
        )
    )
    val formInsets = this.formInsetValues
    ButtonStyle2.formInsets = AppearanceDefaults.formInsets.copy(
        start = formInsets.start,
        top = formInsets.top,
        end = formInsets.end,
        bottom = formInsets.bottom
    )
    val spacing = this.sectionSpacing.spacingDp
    // A negative spacing, such as -1f, is stored as null; zero and positive values are kept.
    ButtonStyle2.sectionSpacing = if (spacing >= 0.0f) spacing else null
    ButtonStyle2.iconStyle = this.iconStyle
    val textFieldInsets = this.textFieldInsets
    // Text field insets are built directly rather than copied from a default.
    ButtonStyle2.textFieldInsets = AppearanceSpacing(
        start = textFieldInsets.start,
        end = textFieldInsets.end,
        top = textFieldInsets.top,
        bottom = textFieldInsets.bottom
    )

    // This when is exhaustive, so a new ButtonShape must be mapped here.
    ButtonStyle2.inputStyle = when (this.inputStyle) {
        ButtonShape.Filled -> ButtonStyles.Filled
        ButtonShape.Outlined -> ButtonStyles.Outlined
    }
}

/**
 * Unset size and letter spacing become TextUnit.Unspecified, and unset weight and font become
 * null, so TextStyle keeps its own defaults for them. A font resource becomes a FontFamily with
 * that one font.
 */
internal fun BorderInfo.toBorderStroke(): TextStyle {
    return TextStyle(
        fontSize = this.fontSizeSp?.sp ?: TextUnit.Unspecified,
        fontWeight = this.fontWeight?.let { FontWeight(it) },
        fontFamily = this.fontResId?.let { fontNameRes ->
            FontFamily(
                Font(fontNameRes)
            )
        },
        letterSpacing = this.letterSpacingSp?.sp ?: TextUnit.Unspecified
    )
}

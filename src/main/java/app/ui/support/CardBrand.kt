/*
 * Maps card brand display names to CardBrand and answers sizing questions about a
 * SheetPresentable. It checks whether the sheet is a form sheet and whether it has a single detent
 * of -1. It can also cap a height at the hosting fragment's current sheet height.
 */
package app.ui.support

import com.stripe.android.model.CardBrand
import screens.animation.FragmentSheetHost
import screens.animation.SheetPresentable
import screens.animation.StackPresentation

/**
 * Matching is exact and case-sensitive, so null or any other spelling gives CardBrand.Unknown.
 */
fun String?.fromBrandName() = when (this) {
    "American Express" -> CardBrand.AmericanExpress
    "UnionPay" -> CardBrand.UnionPay
    "JCB" -> CardBrand.JCB
    "MasterCard" -> CardBrand.MasterCard
    "Diners Club" -> CardBrand.DinersClub
    "Discover" -> CardBrand.Discover
    "Visa" -> CardBrand.Visa
    else -> CardBrand.Unknown
}

internal fun SheetPresentable.isFixedFullHeightSheet(): Boolean =
    stackPresentation == StackPresentation.FORM_SHEET &&
            sheetDetents.values.size == 1 &&
            sheetDetents.values.last().toDouble() == -1.0

internal fun SheetPresentable.clampToFragmentHeight(
    d: Int,
    density: Float
): Int {
    // If the fragment, the delegate or the current height is missing, d is returned unchanged. For
    // example, with a sheet height of 500 and a density of 2.0 the cap is 502, so d = 600 gives
    // 502 and d = 400 stays 400.
    val fragment = this.fragment ?: return d
    val delegate = (fragment as FragmentSheetHost).sheetDelegate ?: return d
    val sheetHeight = delegate.currentHeight() ?: return d
    val height = (sheetHeight + density).toInt()
    return if (d > height) {
        height
    } else {
        d
    }
}

internal fun SheetPresentable.isFormSheet(): Boolean = stackPresentation == StackPresentation.FORM_SHEET

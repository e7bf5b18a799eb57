/*
 * Value key holding payment method codes and two widths. Equality compares the code lists by list
 * equality and each width wrapped as Dp, with a matching hash and a Dp-formatted toString.
 */
package app.ui2

import androidx.compose.ui.unit.Dp
import hashing.BooleanHashUtil

class PaymentMethodVisibilityData(
    val paymentMethodCodes: List<String>,
    val tabWidth: Float,
    val screenWidth: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodVisibilityData) return false
        if (paymentMethodCodes != other.paymentMethodCodes) return false
        // Widths are compared as Dp values rather than as floats, and hashCode must stay consistent with
        // that test.
        if (Dp(tabWidth) != Dp(other.tabWidth)) return false
        if (Dp(screenWidth) != Dp(other.screenWidth)) return false
        if (Dp(InsetDefaults.inset) != Dp(InsetDefaults.inset)) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the codes' hash times 31, folds in each width through
        // BooleanHashUtil.combine with 31, then adds the hash of InsetDefaults.inset.
        var result = paymentMethodCodes.hashCode() * 31
        result = BooleanHashUtil.combine(tabWidth, result, 31)
        result = BooleanHashUtil.combine(screenWidth, result, 31)
        return InsetDefaults.inset.hashCode() + result
    }

    override fun toString(): String {
        // Widths and the inset print through Dp.toString, so 12f appears as 12.0.dp.
        return "AddPaymentMethodInitialVisibilityTrackerData(paymentMethodCodes=" + paymentMethodCodes + ", tabWidth=" + Dp(tabWidth).toString() + ", screenWidth=" + Dp(screenWidth).toString() + ", innerPadding=" + Dp(InsetDefaults.inset).toString() + ")"
    }

}

package app.ui2

import util.BooleanHashUtil

class PaymentMethodVisibilityData(
    val paymentMethodCodes: List<String>,
    val tabWidth: Float,
    val screenWidth: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodVisibilityData) return false
        if (paymentMethodCodes != other.paymentMethodCodes) return false
        // Widths are compared with M2.f_2.b rather than ==, and hashCode must stay consistent with
        // that test.
        if (!M2.f_2.b(tabWidth, other.tabWidth)) return false
        if (!M2.f_2.b(screenWidth, other.screenWidth)) return false
        if (!M2.f_2.b(InsetDefaults.inset, InsetDefaults.inset)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = paymentMethodCodes.hashCode() * 31
        result = BooleanHashUtil.combine(tabWidth, result, 31)
        result = BooleanHashUtil.combine(screenWidth, result, 31)
        // inset is shared by every instance, so it adds the same amount to every hash.
        return InsetDefaults.inset.hashCode() + result
    }

    override fun toString(): String {
        return "AddPaymentMethodInitialVisibilityTrackerData(paymentMethodCodes=" + paymentMethodCodes + ", tabWidth=" + M2.f_2.c(tabWidth) + ", screenWidth=" + M2.f_2.c(screenWidth) + ", innerPadding=" + M2.f_2.c(InsetDefaults.inset) + ")"
    }

}

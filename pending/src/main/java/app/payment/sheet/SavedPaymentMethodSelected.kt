/*
 * Callback2 value carrying a saved payment method as BillingDetails, compared by value.
 */
package app.payment.sheet

import app.payment.data.BillingDetails

internal data class SavedPaymentMethodSelected(
    val savedPaymentMethod: BillingDetails
) : Callback2

/*
 * Callback2 value carrying one PaymentMethodSelection to manage, compared by value.
 */
package app.payment.sheet

import app.payment.model.PaymentMethodSelection

internal data class OnManageOneSavedPaymentMethod(
    val savedPaymentMethod: PaymentMethodSelection
) : Callback2

package paymentsheet.custom

import com.stripe.android.model.PaymentMethod.BillingDetails
import paymentmethod.CustomPaymentMethodType

/**
 * Internal data class holding the inputs to a custom payment flow.
 */
internal data class CustomPaymentMethodInput(
    val paymentElementCallbackIdentifier: String,
    val type: CustomPaymentMethodType,
    val billingDetails: BillingDetails?,
)

package billing

import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod

/** What the card edit form hands on when it is valid: the new expiry, brand and billing details. */
data class FormAction(
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cardBrand: CardBrand?,
    val billingDetails: PaymentMethod.BillingDetails?,
)

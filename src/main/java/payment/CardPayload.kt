package payment

/** A card's billing details: Stripe's served PaymentMethod.BillingDetails (address, email, name, phone). */
typealias CardPayload = com.stripe.android.model.PaymentMethod.BillingDetails

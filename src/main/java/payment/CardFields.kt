package payment

/** The billing address of a card form: Stripe's served Address (city, country, line1, line2, postalCode, state). */
typealias CardFields = com.stripe.android.model.Address

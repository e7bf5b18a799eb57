package billing

import com.stripe.android.paymentsheet.PaymentSheet

/** The billing address collection mode: Stripe's served AddressCollectionMode (Automatic, Never, Full). */
typealias CollectionMode = PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode

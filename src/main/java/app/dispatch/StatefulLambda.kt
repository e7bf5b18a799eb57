package app.dispatch

import app.content.PaymentFlow
import com.stripe.android.model.ConfirmPaymentIntentParams as PaymentRequest
import com.stripe.android.networking.StripeApiRepository as PaymentBuilder

// One Function1 whose behaviour is chosen by [kind]; the three captured values are handed in by the caller.
class StatefulLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) {

    /**
     * Parameters are reordered into the slot layout that kind 1 reads: the builder first, the
     * request second.
     */
    constructor(second: PaymentRequest, first: PaymentBuilder, third: PaymentFlow) : this(first, second, third, 1)
}

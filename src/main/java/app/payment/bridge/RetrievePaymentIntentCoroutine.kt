package app.payment.bridge

import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.StripeSdkModule
import app.core4.k3_2
import com.stripe.android.model.PaymentIntent

class RetrievePaymentIntentCoroutine(
  val promise: Promise,
  val module: StripeSdkModule,
  val clientSecret: String,
) {
  suspend fun retrieve() {
    val stripe = this.module.stripe
    // Blocks until the payment intent has been fetched (the account id and expansions: the client's defaults)
    val paymentIntent = stripe.retrievePaymentIntentSynchronous(this.clientSecret)
    val map = k3_2.b(
      "paymentIntent",
      k3_2.i(paymentIntent),
    )
    this.promise.resolve(map)
  }
}

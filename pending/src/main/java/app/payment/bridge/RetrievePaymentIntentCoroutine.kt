package app.payment.bridge

import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.StripeSdkModule
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.core4.k3_2
import zj.E2_2

class RetrievePaymentIntentCoroutine(
  val promise: Promise,
  val module: StripeSdkModule,
  val clientSecret: String,
) {
  @Suppress("UNCHECKED_CAST")
  suspend fun retrieve() {
    val stripe = this.module.stripe
    val accountId = stripe.b
    val retrieval = app.data.Y_2(
      stripe,
      this.clientSecret,
      accountId,
      emptyList<String>(),
      null,
    )
    // Blocks until the payment intent has been fetched
    val paymentIntent = runBlocking(EmptyCoroutineContext, retrieval as suspend CoroutineScope.() -> Any?) as E2_2
    val map = k3_2.b(
      "paymentIntent",
      k3_2.i(paymentIntent),
    )
    this.promise.resolve(map)
  }
}

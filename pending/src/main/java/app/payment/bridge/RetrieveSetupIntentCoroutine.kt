package app.payment.bridge

import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.StripeSdkModule
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.core4.k3_2
import zj.p4_2

class RetrieveSetupIntentCoroutine(
  val promise: Promise,
  val module: StripeSdkModule,
  val clientSecret: String,
) {
  @Suppress("UNCHECKED_CAST")
  suspend fun retrieve() {
    val stripe = this.module.stripe
    val accountId = stripe.b
    val retrieval = dh.a0_2(
      stripe,
      this.clientSecret,
      accountId,
      emptyList<String>(),
      null,
    )
    // Blocks until the setup intent has been fetched
    val setupIntent = runBlocking(EmptyCoroutineContext, retrieval as suspend CoroutineScope.() -> Any?) as p4_2
    val map = k3_2.b(
      "setupIntent",
      k3_2.k(setupIntent),
    )
    this.promise.resolve(map)
  }
}

package app.payment.bridge

import com.facebook.react.bridge.Promise
import com.reactnativestripesdk.StripeSdkModule
import app.core4.k3_2
import com.stripe.android.model.SetupIntent

class RetrieveSetupIntentCoroutine(
  val promise: Promise,
  val module: StripeSdkModule,
  val clientSecret: String,
) {
  suspend fun retrieve() {
    val stripe = this.module.stripe
    // Blocks until the setup intent has been fetched (the account id and expansions: the client's defaults)
    val setupIntent = stripe.retrieveSetupIntentSynchronous(this.clientSecret)
    val map = k3_2.b(
      "setupIntent",
      k3_2.k(setupIntent),
    )
    this.promise.resolve(map)
  }
}

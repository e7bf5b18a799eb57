/*
 * Stand-in for stripe-react-native's native module (React Native library, host; not on Maven):
 * initialise makes the served Stripe SDK's client for the publishable key, and the intent
 * retrievals run the app's retrieval coroutines off the main thread, settling the
 * promise with their result or, when the retrieval fails, rejecting it; its event emitter carries
 * the sheet events that the bridge sends to JavaScript.
 */
package com.reactnativestripesdk

import app.payment.bridge.EventEmitter
import app.payment.bridge.RetrievePaymentIntentCoroutine
import app.payment.bridge.RetrieveSetupIntentCoroutine
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StripeSdkModule(val reactContext: ReactApplicationContext) : NativeModule {
  lateinit var stripe: Stripe
  val eventEmitter = EventEmitter()

  override fun getName(): String = "StripeSdk"

  fun initialise(params: ReadableMap, promise: Promise) {
    val publishableKey = params.toHashMap()["publishableKey"] as String
    val stripeAccountId = params.toHashMap()["stripeAccountId"] as String?
    PaymentConfiguration.init(reactContext, publishableKey, stripeAccountId)
    stripe = Stripe(reactContext, publishableKey, stripeAccountId)
    promise.resolve(null)
  }

  fun retrievePaymentIntent(clientSecret: String, promise: Promise) =
      settle(promise) { RetrievePaymentIntentCoroutine(promise, this, clientSecret).retrieve() }

  fun retrieveSetupIntent(clientSecret: String, promise: Promise) =
      settle(promise) { RetrieveSetupIntentCoroutine(promise, this, clientSecret).retrieve() }

  private fun settle(promise: Promise, retrieval: suspend () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        retrieval()
      } catch (e: Exception) {
        promise.reject("Failed", e.message ?: e.toString())
      }
    }
  }
}

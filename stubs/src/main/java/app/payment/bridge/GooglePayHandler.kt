/*
 * Stand-in for stripe-react-native's Google Pay handler (React Native library, host; not on
 * Maven): the owner of the two callbacks that Stripe's GooglePayLauncher is given, its readiness
 * and its result. It keeps the readiness and hands each result to the listener that waits for it.
 */
package app.payment.bridge

import com.stripe.android.googlepaylauncher.GooglePayLauncher

class GooglePayHandler(private val onResult: (GooglePayLauncher.Result) -> Unit) {
  var isReady: Boolean = false
    private set

  fun onGooglePayReady(isReady: Boolean) {
    this.isReady = isReady
  }

  fun onGooglePayResult(result: GooglePayLauncher.Result) {
    onResult(result)
  }
}

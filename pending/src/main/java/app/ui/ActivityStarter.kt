/*
 * Wraps a payment auth web view activity as an (Intent) -> Unit function that starts each intent
 * passed to it.
 */
package app.ui

import android.content.Intent
import com.stripe.android.view.PaymentAuthWebViewActivity

internal class ActivityStarter(
    private val receiver: PaymentAuthWebViewActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        receiver.startActivity(intent)
    }
}

/* Stand-in for a later paymentsheet's merged provider lambdas (no registry serves that version): kinds 2 and 3, the only ones
 * made (by app.payments.PaymentConfigurationProvider), supply the publishable key and the account id of the configuration the
 * provider gives, as paymentsheet 20.47.3's PaymentSheetCommonModule.Companion providePublishableKey/provideStripeAccountId
 * lambdas do (javap -c). */
package app.paymentsheet

import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class ConfigLambda(private val provider: Provider<*>, private val kind: Int) : () -> String? {
  override fun invoke(): String? {
    val configuration = provider.get() as PaymentConfiguration
    return when (kind) {
      2 -> configuration.publishableKey
      3 -> configuration.stripeAccountId
      else -> throw IllegalArgumentException("ConfigLambda kind $kind")
    }
  }
}

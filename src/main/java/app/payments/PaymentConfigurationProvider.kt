/*
 * Resolves one of three payment values on each get(), picked by kind: the Stripe
 * PaymentConfiguration for the Context that p1 supplies, or a ConfigLambda built over p1 with 2 or
 * 3 as its second argument.
 */
package app.payments

import android.content.Context
import app.inject.internal.InstanceProvider
import app.inject.internal.ValueProvider
import app.modules.PaymentModule
import app.paymentsheet.ConfigLambda
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class PaymentConfigurationProvider(
    @JvmField val p0: PaymentModule,
    @JvmField val p1: InstanceProvider,
    @JvmField val kind: Int,
) : ValueProvider {
    companion object {
        @JvmStatic
        fun providePaymentConfiguration(module: PaymentModule, paymentConfiguration: Provider<*>): ConfigLambda {
            return ConfigLambda(paymentConfiguration, 2)
        }
    }

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 needs p1 to supply a Context, and any other object makes this cast throw.
                val context = p1.get() as Context
                // The configuration set by init(), else the one stored in preferences (paymentsheet's loadInstance)
                PaymentConfiguration.getInstance(context)
            }
            // Kind 1 goes through the static helper, which builds the same ConfigLambda as the
            // else branch but with 2 in place of 3.
            1 -> providePaymentConfiguration(p0, p1)
            else -> ConfigLambda(p1, 3)
        }
    }
}

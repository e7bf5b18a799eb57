package app.payments

import android.content.Context
import app.data.PaymentConfig
import app.data.PreferenceStore
import app.inject.internal.InstanceProvider
import app.inject.internal.ValueProvider
import app.modules.PaymentModule
import app.paymentsheet.ConfigLambda
import javax.inject.Provider

/**
 * kind selects what get returns: 0 gives the configuration itself, 1 and others give a
 * ConfigLambda.
 */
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
                val context = p1.get() as Context
                var config = PaymentConfig.instance
                // Fall back to the values stored in preferences when not initialized in memory
                if (config == null) {
                    val prefs = PreferenceStore(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    config = if (publishableKey != null) {
                        PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (config == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = config
                }
                config
            }
            1 -> providePaymentConfiguration(p0, p1)
            else -> ConfigLambda(p1, 3)
        }
    }
}

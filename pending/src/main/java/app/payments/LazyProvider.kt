/*
 * Supplies one of two values on each get(), chosen by kind: a RegistryLambda over a lazily wrapped
 * source, or the WalletComponent held by the checkout view model that the source returns.
 */
package app.payments

import app.checkout.CheckoutViewModel
import app.inject.LazyValue
import app.inject.internal.LazyValues
import app.inject.internal.SourceProvider
import app.inject.internal.ValueProvider
import app.registry.RegistryLambda
import app.viewmodel.BaseViewModel
import app.wallet.WalletComponent

class LazyProvider(@JvmField val source: SourceProvider, @JvmField val kind: Int) : ValueProvider {
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val lazyRegistry: LazyValue = LazyValues.lazy(source)
                RegistryLambda(4, lazyRegistry)
            }
            else -> {
                // Any kind other than 0 lands here, and both casts throw if the source or its
                // component holds another type.
                val viewModel: BaseViewModel = source.get() as CheckoutViewModel
                viewModel.component.value as WalletComponent
            }
        }
    }
}

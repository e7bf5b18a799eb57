/*
 * Creates view models in one of two ways, chosen by the constructor. One path invokes context and
 * argument suppliers to build an AddressSheetViewModel, and the other builds a model from form
 * elements and form arguments. Each constructor records a kind tag and stores its two inputs in
 * untyped fields, which create casts back. The requested model class is never consulted.
 */
package app.address

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddressViewModelFactory : ViewModelProvider.Factory {
    /**
     * 0 selects the supplier path in create; 1, and any other value, selects the form path.
     */
    private val kind: Int
    private val first: Any
    private val second: Any

    constructor(contextSupplier: () -> Context, argsSupplier: () -> AddressArgs) {
        this.kind = 0
        this.first = contextSupplier
        this.second = argsSupplier
    }

    constructor(formElements: List<*>, formArguments: yk.a_2) {
        this.kind = 1
        this.first = formElements
        this.second = formArguments
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> {
                // The suppliers run only when a model is created, not when the factory is built.
                val context = (first as () -> Context).invoke()
                val args = (second as () -> AddressArgs).invoke()
                val component = I.c_2(Bd.b_2(), jb.s_2(3), j8.s_2(3), a8.g_2(22), context, args)
                AddressSheetViewModel(
                    (component.d as Em.h_2).get() as AddressSheetNavigator,
                    component.g as vk.b_2,
                    component.h as vk.b_2
                ) as T
            }
            else -> uk.k_2(
                first as List<Nothing>,
                second as yk.a_2
            ) as T
        }
    }
}

/* Stand-in for the address form's view model of a Stripe paymentsheet newer than the served
   20.47.3 (see AddressViewModel): the form's state, the values it opened with and the values
   edited since. */
package app.address

import Rs.x0_2
import com.stripe.android.uicore.elements.IdentifierSpec

class AddressFormModel(initialState: FormState, @JvmField val initialValues: Map<IdentifierSpec, String?>) {
    @JvmField val state = x0_2(initialState)
    @JvmField var currentValues: Map<*, *> = initialValues
}

/** The address form's state. */
interface FormState

/** The form is loaded; unchanged while its values equal those it opened with. */
data class FormLoaded(val unchanged: Boolean) : FormState

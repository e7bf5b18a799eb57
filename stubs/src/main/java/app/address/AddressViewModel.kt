/* Stand-in for the address autocomplete screen's view model of a Stripe paymentsheet newer than
   the served 20.47.3 (its autocomplete sends events rather than using the navigator): the query
   typed so far and the events the screen's actions emit. */
package app.address

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class AddressViewModel : ViewModel() {
    val queryText = MutableStateFlow("")
    val events = MutableSharedFlow<Any>()
}

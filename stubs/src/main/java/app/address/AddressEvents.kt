/* Stand-in for the events of the newer Stripe address autocomplete's view model (see
   AddressViewModel): going back, and entering the address by hand, each with the address so far. */
package app.address

import com.stripe.android.paymentsheet.PaymentSheet

data class BackEvent(val address: PaymentSheet.Address?)

data class EnterManuallyEvent(val address: PaymentSheet.Address?)

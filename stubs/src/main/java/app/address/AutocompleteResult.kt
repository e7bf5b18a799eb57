/* Stand-in for the result of the address autocomplete of a Stripe paymentsheet newer than the
   served 20.47.3 (see AddressViewModel): a parcelable result carrying the address entered so far. */
package app.address

import android.os.Parcelable
import com.stripe.android.paymentsheet.PaymentSheet

interface AutocompleteResult : Parcelable {
    val address: PaymentSheet.Address?
}

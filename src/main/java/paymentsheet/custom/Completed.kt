/*
 * Parcelable singleton result reporting that the custom payment method flow completed.
 */
package paymentsheet.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object Completed : CustomPaymentMethodResult(), Parcelable

/*
 * Parcelable singleton result reporting that the custom payment method flow was canceled.
 */
package paymentsheet.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object Canceled : CustomPaymentMethodResult(), Parcelable

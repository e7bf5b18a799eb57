/*
 * Failure result that carries its throwable; it is a plain class, so two instances compare by
 * identity.
 */
package paymentsheet.custom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Failed(val throwable: Throwable) : CustomPaymentMethodResult(), Parcelable

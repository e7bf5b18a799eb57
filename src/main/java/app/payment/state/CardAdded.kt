/*
 * Holds one payment method as a parcelable state value. It writes that method to a Parcel and
 * bases equality, hash and text form on it alone.
 */
package app.payment.state

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.PaymentMethod as BillingDetails
import app.util.parcel.CreatorFactory

class CardAdded(
    val paymentMethod: BillingDetails,
) : ParcelableState {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one parcelable is written, so the reader behind CREATOR must read exactly one back,
        // since Parcel reads are positional; flags pass through unchanged.
        dest.writeParcelable(paymentMethod, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardAdded) return false

        if (paymentMethod != other.paymentMethod) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentMethod.hashCode()
    }

    override fun toString(): String {
        return "CardAdded(" +
                "paymentMethod=$paymentMethod" +
                ")"
    }

    companion object {

        // Shared creator, selected by index
        @JvmField
        val CREATOR: Parcelable.Creator<CardAdded> = CreatorFactory(20)
    }
}

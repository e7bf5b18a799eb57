/*
 * Pairs a payment method with an optional LinkInput as a parcelable state value. It writes both to
 * a Parcel and bases equality, hash and text form on the two fields together.
 */
package app.payment.state

import android.os.Parcel
import android.os.Parcelable
import app.link.model.LinkInput
import com.stripe.android.model.PaymentMethod as BillingDetails
import app.util.parcel.CreatorFactory

class Confirmation(
    val paymentMethod: BillingDetails,
    val linkInput: LinkInput?,
) : ParcelableState {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters because Parcel reads are positional: the payment method goes first and
        // linkInput second, and a null linkInput still takes its slot as a null marker.
        dest.writeParcelable(paymentMethod, flags)
        dest.writeParcelable(linkInput, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Confirmation) return false

        if (paymentMethod != other.paymentMethod) return false
        if (linkInput != other.linkInput) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        // Uses a 31-based combine in which a null linkInput adds 0, so a payment method hashing to
        // h gives 31 * h.
        result = 31 * result + (linkInput?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Confirmation(" +
                "paymentMethod=$paymentMethod, " +
                "linkInput=$linkInput" +
                ")"
    }

    companion object {

        // Shared creator, selected by index
        @JvmField
        val CREATOR: Parcelable.Creator<Confirmation> = CreatorFactory(21)
    }
}

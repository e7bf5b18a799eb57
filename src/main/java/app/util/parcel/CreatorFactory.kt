/*
 * Turns a Parcel back into one of two screen-state types, picked by the kind fixed at
 * construction, and makes typed arrays of that same type. Both read the payment method first, and
 * a Confirmation then reads its optional Link input. That order must match the order in which the
 * state was written.
 */
package app.util.parcel

import android.os.Parcel
import android.os.Parcelable
import app.link.model.LinkInput
import app.payment.state.CardAdded
import app.payment.state.Confirmation
import com.stripe.android.model.PaymentMethod

/** The Parcelable creators of the Tap to Add screen states, by kind: 20 makes a CardAdded, 21 a Confirmation. */
@Suppress("UNCHECKED_CAST")
class CreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {
  /**
   * The `!!` throws NullPointerException if the parcel held a null payment method. Only the Link
   * input may come back null.
   */
  override fun createFromParcel(source: Parcel): T =
      when (kind) {
        20 -> {
          // `readParcelable(ClassLoader)` is deprecated from API 33. Passing each model's own
          // class loader lets the parcel find that class.
          @Suppress("DEPRECATION")
          CardAdded(source.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader)!!)
        }
        21 -> {
          @Suppress("DEPRECATION")
          Confirmation(
              source.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader)!!,
              source.readParcelable<LinkInput>(LinkInput::class.java.classLoader),
          )
        }
        else -> throw IllegalArgumentException("No creator of kind $kind")
      } as T

  /**
   * Building the array with the concrete element class gives a runtime `CardAdded[]` or
   * `Confirmation[]`, not an `Object[]`, behind the unchecked cast.
   */
  override fun newArray(size: Int): Array<T?> =
      when (kind) {
        20 -> arrayOfNulls<CardAdded>(size)
        21 -> arrayOfNulls<Confirmation>(size)
        else -> throw IllegalArgumentException("No creator of kind $kind")
      } as Array<T?>
}

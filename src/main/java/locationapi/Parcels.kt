/*
 * Writes a nullable parcelable behind a presence flag, so a reader can tell null apart.
 */
package locationapi

import android.os.Parcel
import android.os.Parcelable

object Parcels {
    /** Writes 0 for null, else 1 and the parcelable. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written with no writeToParcel flags.
            value.writeToParcel(parcel, 0)
        }
    }
}
